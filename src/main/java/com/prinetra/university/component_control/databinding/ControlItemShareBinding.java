/*
 * Abstract data binding for one row of the shared table, control_item_share. It exposes the row's
 * id'd LinearLayout and TextView views as final fields. The layout declares no variables, so
 * callers fill the views directly through these fields. ControlItemShareBindingImpl locates the
 * views and hands them to the constructor, and inflate or bind create a binding.
 */
package com.prinetra.university.component_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_control.R;

/**
 * Binding for control_item_share.
 */
public abstract class ControlItemShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutHistory;

  @NonNull
  public final android.widget.LinearLayout layoutOther;

  @NonNull
  public final android.widget.LinearLayout layoutPhysics;

  @NonNull
  public final android.widget.LinearLayout layoutWl1;

  @NonNull
  public final android.widget.LinearLayout layoutWl2;

  @NonNull
  public final android.widget.TextView tvBatch;

  @NonNull
  public final android.widget.TextView tvScoreHistory;

  @NonNull
  public final android.widget.TextView tvScoreOther;

  @NonNull
  public final android.widget.TextView tvScorePhysics;

  @NonNull
  public final android.widget.TextView tvScoreWl1;

  @NonNull
  public final android.widget.TextView tvScoreWl2;

  /**
   * Arguments are taken in the alphabetical order of the fields, which is the same order in which
   * the Impl reads slots 1 to 11 of its bindings array.
   */
  protected ControlItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutHistory,
      android.widget.LinearLayout layoutOther,
      android.widget.LinearLayout layoutPhysics,
      android.widget.LinearLayout layoutWl1,
      android.widget.LinearLayout layoutWl2,
      android.widget.TextView tvBatch,
      android.widget.TextView tvScoreHistory,
      android.widget.TextView tvScoreOther,
      android.widget.TextView tvScorePhysics,
      android.widget.TextView tvScoreWl1,
      android.widget.TextView tvScoreWl2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHistory = layoutHistory;
    this.layoutOther = layoutOther;
    this.layoutPhysics = layoutPhysics;
    this.layoutWl1 = layoutWl1;
    this.layoutWl2 = layoutWl2;
    this.tvBatch = tvBatch;
    this.tvScoreHistory = tvScoreHistory;
    this.tvScoreOther = tvScoreOther;
    this.tvScorePhysics = tvScorePhysics;
    this.tvScoreWl1 = tvScoreWl1;
    this.tvScoreWl2 = tvScoreWl2;
  }

  @NonNull
  public static ControlItemShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates with the default DataBindingComponent. With attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<ControlItemShareBinding>inflateInternal(inflater, R.layout.control_item_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ControlItemShareBinding bind(@NonNull View view) {
    // Resolves the binding through the registered mappers, which reject a view whose root tag is
    // not that of control_item_share.
    return (ControlItemShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.control_item_share);
  }
}
