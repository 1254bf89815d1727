/*
 * Holds typed references to the nine views of one major group row. There are no bindable
 * variables, so callers fill it through the public fields. The inflate methods inflate
 * prob_group_item_major, and bind wraps an existing view of that layout. In both cases the
 * concrete subclass finds the views and hands them to the constructor in parameter order.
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
 * Binding for prob_group_item_major: a major group with its subject range and probability.
 */
public abstract class ProbGroupItemMajorBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so it is never null after inflate or
   * bind returns.
   */
  @NonNull
  public final android.widget.ImageView ivClassify;

  @NonNull
  public final android.widget.LinearLayout layoutPrimary;

  @NonNull
  public final android.widget.TextView tagNew;

  @NonNull
  public final android.widget.TextView tvCollegeName;

  @NonNull
  public final android.widget.TextView tvGroupCode;

  @NonNull
  public final android.widget.TextView tvPrimaryLabel;

  @NonNull
  public final android.widget.TextView tvProbability;

  @NonNull
  public final android.widget.TextView tvSubjectRange;

  @NonNull
  public final android.widget.TextView tvSubjectRangeSecond;

  /**
   * Fields are assigned in parameter order. Seven of the nine parameters are TextViews, so a
   * swapped argument compiles and shows, for example, the second subject range in tvSubjectRange.
   */
  protected ProbGroupItemMajorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivClassify,
      android.widget.LinearLayout layoutPrimary,
      android.widget.TextView tagNew,
      android.widget.TextView tvCollegeName,
      android.widget.TextView tvGroupCode,
      android.widget.TextView tvPrimaryLabel,
      android.widget.TextView tvProbability,
      android.widget.TextView tvSubjectRange,
      android.widget.TextView tvSubjectRangeSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClassify = ivClassify;
    this.layoutPrimary = layoutPrimary;
    this.tagNew = tagNew;
    this.tvCollegeName = tvCollegeName;
    this.tvGroupCode = tvGroupCode;
    this.tvPrimaryLabel = tvPrimaryLabel;
    this.tvProbability = tvProbability;
    this.tvSubjectRange = tvSubjectRange;
    this.tvSubjectRangeSecond = tvSubjectRangeSecond;
  }

  /**
   * Uses the default binding component, which is null unless the app has set one.
   */
  @NonNull
  public static ProbGroupItemMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProbGroupItemMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProbGroupItemMajorBinding>inflateInternal(inflater, R.layout.prob_group_item_major, root, attachToRoot, component);
  }

  @NonNull
  public static ProbGroupItemMajorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProbGroupItemMajorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProbGroupItemMajorBinding>inflateInternal(inflater, R.layout.prob_group_item_major, null, false, component);
  }

  /**
   * The view must have been inflated from prob_group_item_major, because the lookup is keyed by
   * that layout id.
   */
  public static ProbGroupItemMajorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProbGroupItemMajorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves this layout id to the concrete subclass of this type.
    return (ProbGroupItemMajorBinding)bind(component, view, R.layout.prob_group_item_major);
  }
}
