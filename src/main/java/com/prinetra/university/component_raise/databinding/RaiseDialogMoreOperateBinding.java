/*
 * Declares the typed handle for a layout of three TextViews. The static inflate and bind methods
 * return an instance whose subclass fills the three fields from the inflated view tree. The
 * inflate and bind forms that take no component pass DataBindingUtil's default component to the
 * forms that do the work. The layout declares no variables, so callers only read the fields.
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
 * Binding for raise_dialog_more_operate: the menu of the score-raise home.
 */
public abstract class RaiseDialogMoreOperateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvCollect;

  @NonNull
  public final android.widget.TextView tvHistory;

  /**
   * Only a subclass calls this, passing the views in the order listed. _localFieldCount is the
   * number of observable fields that the subclass watches.
   */
  protected RaiseDialogMoreOperateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvCollect,
      android.widget.TextView tvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvCollect = tvCollect;
    this.tvHistory = tvHistory;
  }

  /**
   * Inflates under root with the default component. When attachToRoot is false, root only supplies
   * layout params and the caller must add the view itself.
   */
  @NonNull
  public static RaiseDialogMoreOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseDialogMoreOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RaiseDialogMoreOperateBinding>inflateInternal(inflater, R.layout.raise_dialog_more_operate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the layout's root params are not resolved
   * against any container.
   */
  @NonNull
  public static RaiseDialogMoreOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseDialogMoreOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RaiseDialogMoreOperateBinding>inflateInternal(inflater, R.layout.raise_dialog_more_operate, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from raise_dialog_more_operate, using the default
   * component.
   */
  public static RaiseDialogMoreOperateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaiseDialogMoreOperateBinding bind(@NonNull View view, @Nullable Object component) {
    return (RaiseDialogMoreOperateBinding)bind(component, view, R.layout.raise_dialog_more_operate);
  }
}
