/*
 * Exposes the tvName TextView of the raise_item_old layout, with static inflate and bind entry
 * points that pass that layout id to ViewDataBinding. No variables are declared, so callers set
 * the name text directly. The overloads without a component argument forward the default component
 * from DataBindingUtil.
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
 * Binding for raise_item_old: a past paper.
 */
public abstract class ItemOldBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Receives the view that the subclass found in slot 1 of its bindings array.
   */
  protected ItemOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ItemOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the root is added to root or only takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOldBinding>inflateInternal(inflater, R.layout.raise_item_old, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root.
    return ViewDataBinding.<ItemOldBinding>inflateInternal(inflater, R.layout.raise_item_old, null, false, component);
  }

  public static ItemOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from raise_item_old for the mapper to build this binding type.
    return (ItemOldBinding)bind(component, view, R.layout.raise_item_old);
  }
}
