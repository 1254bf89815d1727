/*
 * Gives typed access to the views of the practice-record item layout. The inflate overloads build
 * the view tree and its binding in one step, and the bind overloads wrap a view that is already
 * inflated. Every path hands the layout id to ViewDataBinding, which returns the binding made for
 * that layout. The single view reference is final and is filled in once by the constructor.
 */
package com.prinetra.university.component_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;

/**
 * Binding for search_raise_item_practice_record: one practice record found.
 */
public abstract class PracticeRecordItemBinding extends ViewDataBinding {
  /**
   * Never null: the constructor receives it from the concrete binding, which finds it by the id
   * title in the layout.
   */
  @NonNull
  public final android.widget.TextView title;

  protected PracticeRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static PracticeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent stored, or null if
    // nothing was stored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static PracticeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PracticeRecordItemBinding>inflateInternal(inflater, R.layout.search_raise_item_practice_record, root, attachToRoot, component);
  }

  @NonNull
  public static PracticeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracticeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes on the layout's root are not applied and the root
    // comes back unattached, so the caller must give it layout params or add it to a parent.
    return ViewDataBinding.<PracticeRecordItemBinding>inflateInternal(inflater, R.layout.search_raise_item_practice_record, null, false, component);
  }

  /**
   * The view must be the root of search_raise_item_practice_record, whose tag names the layout.
   */
  public static PracticeRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PracticeRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for this layout id.
    return (PracticeRecordItemBinding)bind(component, view, R.layout.search_raise_item_practice_record);
  }
}
