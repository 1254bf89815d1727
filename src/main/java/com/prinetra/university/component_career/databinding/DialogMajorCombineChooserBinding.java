/*
 * Abstract data binding for the career_dialog_major_combine_chooser layout, with no variables. It
 * only exposes the confirm text view and the wheel picker as final fields. Its static inflate and
 * bind methods create or attach the binding through ViewDataBinding with the default component.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

/**
 * Binding for career_dialog_major_combine_chooser.
 */
public abstract class DialogMajorCombineChooserBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView confirmView;

  /**
   * Wheel picker whose filling and reading are left to the code that uses this binding.
   */
  @NonNull
  public final com.prinetra.university.view.WheelView picker;

  protected DialogMajorCombineChooserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView confirmView,
      com.prinetra.university.view.WheelView picker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmView = confirmView;
    this.picker = picker;
  }

  @NonNull
  public static DialogMajorCombineChooserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogMajorCombineChooserBinding>inflateInternal(inflater, R.layout.career_dialog_major_combine_chooser, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMajorCombineChooserBinding bind(@NonNull View view) {
    // Attaches to a view inflated from this layout, and casts the result to this type.
    return (DialogMajorCombineChooserBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.career_dialog_major_combine_chooser);
  }
}
