/*
 * Exposes the single value TextView of the child_item_relation layout, reached by inflating the
 * layout with inflate or by wrapping an inflated view with bind.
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
 * Binding for child_item_relation.
 */
public abstract class ChildItemRelationBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * Stores the value view passed by the subclass; the field is final and set once.
   */
  protected ChildItemRelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvValue = tvValue;
  }

  @NonNull
  public static ChildItemRelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ChildItemRelationBinding>inflateInternal(inflater, R.layout.child_item_relation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChildItemRelationBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from child_item_relation.
    return (ChildItemRelationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.child_item_relation);
  }
}
