/*
 * Typed handle for the record-remove overlay, made of an ImageView and a plain View, with no
 * bindable variables. The static inflate methods build the view tree from
 * raise_layout_record_remove, and bind wraps an existing tree. The forms without a component pass
 * DataBindingUtil's default one on.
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
 * Binding for raise_layout_record_remove: the remove overlay of a practice record.
 */
public abstract class RaiseLayoutRecordRemoveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivRemove;

  /**
   * Typed as a plain View. Nothing in the binding sets its content or behaviour.
   */
  @NonNull
  public final android.view.View viewCancel;

  /**
   * Called by the subclass with the mapped views; the fields are never reassigned afterwards.
   */
  protected RaiseLayoutRecordRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivRemove,
      android.view.View viewCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.viewCancel = viewCancel;
  }

  /**
   * When attachToRoot is false, root only lends layout params and the caller adds the view itself.
   */
  @NonNull
  public static RaiseLayoutRecordRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseLayoutRecordRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RaiseLayoutRecordRemoveBinding>inflateInternal(inflater, R.layout.raise_layout_record_remove, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: no container params are applied and the view is not attached.
   */
  @NonNull
  public static RaiseLayoutRecordRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseLayoutRecordRemoveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RaiseLayoutRecordRemoveBinding>inflateInternal(inflater, R.layout.raise_layout_record_remove, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from raise_layout_record_remove.
   */
  public static RaiseLayoutRecordRemoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaiseLayoutRecordRemoveBinding bind(@NonNull View view, @Nullable Object component) {
    return (RaiseLayoutRecordRemoveBinding)bind(component, view, R.layout.raise_layout_record_remove);
  }
}
