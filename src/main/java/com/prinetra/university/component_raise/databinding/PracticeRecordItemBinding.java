/*
 * Holds typed references to the views of the raise_item_practice_record layout, including a
 * PracticeProgressView and a nested RaiseLayoutRecordRemoveBinding for an included layout. It also
 * offers static inflate and bind entry points for that layout id. No variables are declared, so
 * callers set the view contents themselves. The included binding is created together with this
 * one, so layoutRemove is ready as soon as inflate or bind returns. The short overloads forward
 * DataBindingUtil.getDefaultComponent() to the deprecated component overloads.
 */
package com.prinetra.university.component_raise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

/**
 * Binding for raise_item_practice_record: a practice record with its result and remove overlay.
 */
public abstract class PracticeRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutDone;

  /**
   * This is the binding of the included raise_layout_record_remove layout, not a View; its
   * getRoot() gives the view itself.
   */
  @NonNull
  public final com.prinetra.university.component_raise.databinding.RaiseLayoutRecordRemoveBinding layoutRemove;

  @NonNull
  public final android.widget.LinearLayout layoutUndone;

  @NonNull
  public final com.prinetra.university.component_raise.widget.PracticeProgressView progressView;

  @NonNull
  public final android.widget.TextView tvPercent;

  @NonNull
  public final android.widget.TextView tvResult;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views arrive in alphabetical field order, and the subclass maps each one from its slot in the
   * bindings array.
   */
  protected PracticeRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutDone,
      com.prinetra.university.component_raise.databinding.RaiseLayoutRecordRemoveBinding layoutRemove,
      android.widget.LinearLayout layoutUndone,
      com.prinetra.university.component_raise.widget.PracticeProgressView progressView,
      android.widget.TextView tvPercent,
      android.widget.TextView tvResult,
      android.widget.TextView tvTime,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDone = layoutDone;
    this.layoutRemove = layoutRemove;
    this.layoutUndone = layoutUndone;
    this.progressView = progressView;
    this.tvPercent = tvPercent;
    this.tvResult = tvResult;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PracticeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent only supplies layout params when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracticeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PracticeRecordItemBinding>inflateInternal(inflater, R.layout.raise_item_practice_record, root, attachToRoot, component);
  }

  @NonNull
  public static PracticeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PracticeRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller has to add the root to a container.
    return ViewDataBinding.<PracticeRecordItemBinding>inflateInternal(inflater, R.layout.raise_item_practice_record, null, false, component);
  }

  public static PracticeRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PracticeRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds this binding and the included one from a view already inflated from
    // raise_item_practice_record.
    return (PracticeRecordItemBinding)bind(component, view, R.layout.raise_item_practice_record);
  }
}
