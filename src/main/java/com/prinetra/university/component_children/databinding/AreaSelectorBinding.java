/*
 * Exposes the three nested item bindings of the child_area_selector layout: province, city and
 * district. Each is an AreaSelectorItemBinding with its own name text view, built from an included
 * item layout. inflate builds the whole layout with its three items, and bind wraps a view already
 * inflated from it. The subclass sets the fields once and keeps the children in step.
 */
package com.prinetra.university.component_children.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.R;

/**
 * Binding for child_area_selector.
 */
public abstract class AreaSelectorBinding extends ViewDataBinding {
  @NonNull
  public final com.prinetra.university.component_children.databinding.AreaSelectorItemBinding provinceItem;

  @NonNull
  public final com.prinetra.university.component_children.databinding.AreaSelectorItemBinding cityItem;

  @NonNull
  public final com.prinetra.university.component_children.databinding.AreaSelectorItemBinding districtItem;

  /**
   * The item bindings arrive already built from the included layouts; this constructor only stores
   * them in the order province, city, district.
   */
  protected AreaSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prinetra.university.component_children.databinding.AreaSelectorItemBinding provinceItem,
      com.prinetra.university.component_children.databinding.AreaSelectorItemBinding cityItem,
      com.prinetra.university.component_children.databinding.AreaSelectorItemBinding districtItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.provinceItem = provinceItem;
    this.cityItem = cityItem;
    this.districtItem = districtItem;
  }

  @NonNull
  public static AreaSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AreaSelectorBinding>inflateInternal(inflater, R.layout.child_area_selector, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AreaSelectorBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from child_area_selector.
    return (AreaSelectorBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.child_area_selector);
  }
}
