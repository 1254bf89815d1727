/*
 * Gives typed access to the single TextView of the raise_item_mark layout, with static inflate and
 * bind entry points that pass that layout id to ViewDataBinding. The layout declares no variables,
 * so code fills tvMark directly after inflating or binding. The overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads that take
 * one.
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
 * Binding for raise_item_mark: a reason marked on a wrong question.
 */
public abstract class ItemMarkBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvMark;

  /**
   * Called from the subclass with the view it found in slot 1; the subclass passes 0 as the local
   * field count because it observes no fields.
   */
  protected ItemMarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMark = tvMark;
  }

  @NonNull
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout params, and the caller must add the
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMarkBinding>inflateInternal(inflater, R.layout.raise_item_mark, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added to one.
    return ViewDataBinding.<ItemMarkBinding>inflateInternal(inflater, R.layout.raise_item_mark, null, false, component);
  }

  public static ItemMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMarkBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from raise_item_mark, because the layout id selects which binding class
    // the mapper builds.
    return (ItemMarkBinding)bind(component, view, R.layout.raise_item_mark);
  }
}
