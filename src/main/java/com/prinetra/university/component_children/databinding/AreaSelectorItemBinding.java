/*
 * Exposes the single name TextView of the child_area_selector_item layout. The layout is built by
 * inflate or wrapped by bind. The area selector also includes it three times, for province, city
 * and district.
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
 * Binding for child_area_selector_item.
 */
public abstract class AreaSelectorItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView nameView;

  /**
   * Stores the name view found by the subclass; it is set once and never changed.
   */
  protected AreaSelectorItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  @NonNull
  public static AreaSelectorItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AreaSelectorItemBinding>inflateInternal(inflater, R.layout.child_area_selector_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AreaSelectorItemBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from child_area_selector_item.
    return (AreaSelectorItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.child_area_selector_item);
  }
}
