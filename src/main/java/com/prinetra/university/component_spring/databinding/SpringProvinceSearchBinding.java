/*
 * Declares the binding type for the province search layout: a province text view and the included
 * search bar, with no bindable variables. Static inflate and bind factories all resolve to
 * R.layout.spring_layout_province_search, using DataBindingUtil's default component unless one is
 * given.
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
 * Binding for spring_layout_province_search: the province of the user and the search bar.
 */
public abstract class SpringProvinceSearchBinding extends ViewDataBinding {
  /**
   * Province text view, set once in the constructor and never reassigned.
   */
  @NonNull
  public final android.widget.TextView tvProvince;

  /**
   * Binding of the included search bar; set once in the constructor.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.SearchBinding search;

  /**
   * Stores the references that the subclass maps from the inflated view tree.
   */
  protected SpringProvinceSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvProvince,
      com.prinetra.university.common_work.listener.SearchBinding search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvProvince = tvProvince;
    this.search = search;
  }

  @NonNull
  public static SpringProvinceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpringProvinceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpringProvinceSearchBinding>inflateInternal(inflater, R.layout.spring_layout_province_search, root, attachToRoot, component);
  }

  @NonNull
  public static SpringProvinceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpringProvinceSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the result.
    return ViewDataBinding.<SpringProvinceSearchBinding>inflateInternal(inflater, R.layout.spring_layout_province_search, null, false, component);
  }

  public static SpringProvinceSearchBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpringProvinceSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpringProvinceSearchBinding)bind(component, view, R.layout.spring_layout_province_search);
  }
}
