/*
 * Base binding type for the spring dropdown layout, holding its single DropDownSpinner supplied by
 * the implementation class. inflate and bind both go through the default DataBindingComponent and
 * this layout id.
 */
package com.prinetra.university.component_scoretable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_scoretable.R;

/**
 * Binding for scoretable_dropdown_spring_spinner.
 */
public abstract class ScoretableDropdownSpringSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final com.prinetra.university.common_work.view.DropDownSpinner spinner;

  protected ScoretableDropdownSpringSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prinetra.university.common_work.view.DropDownSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spinner = spinner;
  }

  @NonNull
  public static ScoretableDropdownSpringSpinnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding made for it, attached to root
    // only when attachToRoot is true.
    return ViewDataBinding.<ScoretableDropdownSpringSpinnerBinding>inflateInternal(inflater, R.layout.scoretable_dropdown_spring_spinner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ScoretableDropdownSpringSpinnerBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return (ScoretableDropdownSpringSpinnerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.scoretable_dropdown_spring_spinner);
  }
}
