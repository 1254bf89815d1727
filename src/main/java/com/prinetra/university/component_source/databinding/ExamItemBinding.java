/*
 * Gives typed access to the two views of the source_item_exam_home row, the ivHot image and the
 * tvName text, each held in a public field set once in the constructor. The static inflate
 * overloads create the row from that layout, and bind wraps a view already inflated from it. The
 * short forms pass DataBindingUtil's default component to the longer ones.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

/**
 * Binding for source_item_exam_home: an exam or paper row.
 */
public abstract class ExamItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivHot;

  @NonNull
  public final android.widget.TextView tvName;

  protected ExamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivHot,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHot = ivHot;
    this.tvName = tvName;
  }

  @NonNull
  public static ExamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the row is not added to root; root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExamItemBinding>inflateInternal(inflater, R.layout.source_item_exam_home, root, attachToRoot, component);
  }

  @NonNull
  public static ExamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExamItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout params of the layout's root element are not resolved
    // against a container.
    return ViewDataBinding.<ExamItemBinding>inflateInternal(inflater, R.layout.source_item_exam_home, null, false, component);
  }

  public static ExamItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExamItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind returning the binding for the source_item_exam_home layout id.
    return (ExamItemBinding)bind(component, view, R.layout.source_item_exam_home);
  }
}
