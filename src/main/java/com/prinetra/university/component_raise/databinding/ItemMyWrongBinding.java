/*
 * Holds typed references to the icon and two text views of the raise_item_my_wrong layout, with
 * static inflate and bind entry points for that layout id. No variables are declared, so callers
 * set the icon, subject and count views themselves after inflating. The short overloads pass
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads, and every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind.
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
 * Binding for raise_item_my_wrong: a subject with its wrong questions.
 */
public abstract class ItemMyWrongBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvSubject;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot order in
   * its id table.
   */
  protected ItemMyWrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivIcon,
      android.widget.TextView tvCount,
      android.widget.TextView tvSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvCount = tvCount;
    this.tvSubject = tvSubject;
  }

  @NonNull
  public static ItemMyWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent only supplies layout params when attachToRoot is false; with true the root is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyWrongBinding>inflateInternal(inflater, R.layout.raise_item_my_wrong, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMyWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMyWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<ItemMyWrongBinding>inflateInternal(inflater, R.layout.raise_item_my_wrong, null, false, component);
  }

  public static ItemMyWrongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyWrongBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view inflated from raise_item_my_wrong fits, since the layout id picks the binding
    // class.
    return (ItemMyWrongBinding)bind(component, view, R.layout.raise_item_my_wrong);
  }
}
