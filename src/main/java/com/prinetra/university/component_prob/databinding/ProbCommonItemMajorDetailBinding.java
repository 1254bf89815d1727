/*
 * Holds typed references to the five views of one row in the major score table. There are no
 * bindable variables, so callers fill the row by setting text on the public fields directly. An
 * instance comes either from the inflate methods, which inflate prob_common_item_major_detail, or
 * from bind, which wraps an existing view of that layout. In both cases the concrete subclass
 * supplies the views to the constructor.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

/**
 * Binding for prob_common_item_major_detail: one row of the major score table (also its header).
 */
public abstract class ProbCommonItemMajorDetailBinding extends ViewDataBinding {
  /**
   * Every field is set once in the constructor and can be read without a null check afterwards.
   */
  @NonNull
  public final android.widget.LinearLayout layoutRow;

  @NonNull
  public final android.widget.TextView tvLowestRank;

  @NonNull
  public final android.widget.TextView tvLowestScore;

  @NonNull
  public final android.widget.TextView tvMajor;

  @NonNull
  public final android.widget.TextView tvProbability;

  /**
   * Fields are assigned in parameter order, and the subclass must pass the views in exactly this
   * order. Swapping two of the TextViews still compiles but shows values in the wrong columns.
   */
  protected ProbCommonItemMajorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutRow,
      android.widget.TextView tvLowestRank,
      android.widget.TextView tvLowestScore,
      android.widget.TextView tvMajor,
      android.widget.TextView tvProbability) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRow = layoutRow;
    this.tvLowestRank = tvLowestRank;
    this.tvLowestScore = tvLowestScore;
    this.tvMajor = tvMajor;
    this.tvProbability = tvProbability;
  }

  /**
   * Uses the default binding component, which is null unless the app has set one.
   */
  @NonNull
  public static ProbCommonItemMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, which suits a RecyclerView row
   * because the adapter attaches the view itself.
   */
  @NonNull
  @Deprecated
  public static ProbCommonItemMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProbCommonItemMajorDetailBinding>inflateInternal(inflater, R.layout.prob_common_item_major_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  public static ProbCommonItemMajorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProbCommonItemMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProbCommonItemMajorDetailBinding>inflateInternal(inflater, R.layout.prob_common_item_major_detail, null, false, component);
  }

  /**
   * The view must come from prob_common_item_major_detail, because the lookup is keyed by that
   * layout id.
   */
  public static ProbCommonItemMajorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProbCommonItemMajorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProbCommonItemMajorDetailBinding)bind(component, view, R.layout.prob_common_item_major_detail);
  }
}
