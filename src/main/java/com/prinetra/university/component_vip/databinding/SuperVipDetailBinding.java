/*
 * Typed handle on the layout vip_activity_super_vip_detail that exposes its one id'd child, the
 * FrameLayout fragmentContainer, for a screen to place a fragment into. All static inflate and
 * bind overloads go through ViewDataBinding with that layout id. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

/**
 * Binding for the layout vip_activity_super_vip_detail.
 */
public abstract class SuperVipDetailBinding extends ViewDataBinding {
  /**
   * Filled from the view with id fragment_container when the layout is mapped.
   */
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  protected SuperVipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static SuperVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperVipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_super_vip_detail, null, false, component);
  }

  @NonNull
  public static SuperVipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SuperVipDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_super_vip_detail, root, attachToRoot, component);
  }

  public static SuperVipDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SuperVipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is keyed by this layout id, so the view must have been inflated from
    // vip_activity_super_vip_detail for the cast to hold.
    return (SuperVipDetailBinding) ViewDataBinding.bind(component, view, R.layout.vip_activity_super_vip_detail);
  }
}
