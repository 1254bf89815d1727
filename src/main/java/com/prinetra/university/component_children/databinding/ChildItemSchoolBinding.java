/*
 * Exposes the single name TextView of the child_item_school layout, reached through inflate for a
 * new layout or bind for a view already inflated from it.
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
 * Binding for child_item_school.
 */
public abstract class ChildItemSchoolBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Stores the name view passed by the subclass; the field is final and set once.
   */
  protected ChildItemSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  @NonNull
  public static ChildItemSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ChildItemSchoolBinding>inflateInternal(inflater, R.layout.child_item_school, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChildItemSchoolBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from child_item_school.
    return (ChildItemSchoolBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.child_item_school);
  }
}
