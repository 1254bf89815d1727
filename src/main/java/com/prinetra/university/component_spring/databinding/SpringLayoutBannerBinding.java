/*
 * Declares the binding type for the banner layout, which exposes no views or variables. It adds
 * only the static inflate and bind factories, each ending in R.layout.spring_layout_banner with
 * the default component unless one is given.
 */
package com.prinetra.university.component_spring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_spring.R;

/**
 * Binding for spring_layout_banner: the banner of the spring home.
 */
public abstract class SpringLayoutBannerBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the banner has no fields of its own to store.
   */
  protected SpringLayoutBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SpringLayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot decides whether the inflated banner is added to root or is only given root's
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpringLayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpringLayoutBannerBinding>inflateInternal(inflater, R.layout.spring_layout_banner, root, attachToRoot, component);
  }

  @NonNull
  public static SpringLayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpringLayoutBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<SpringLayoutBannerBinding>inflateInternal(inflater, R.layout.spring_layout_banner, null, false, component);
  }

  public static SpringLayoutBannerBinding bind(@NonNull View view) {
    // Wraps an already inflated banner view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpringLayoutBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpringLayoutBannerBinding)bind(component, view, R.layout.spring_layout_banner);
  }
}
