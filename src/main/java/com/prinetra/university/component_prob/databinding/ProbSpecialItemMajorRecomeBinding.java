/*
 * Holds the eight text views of the prob_special_item_major_recome layout: major name and code,
 * college name, subject type, two mark texts, a first-choice text and a probability. No bindable
 * variables are declared, so the owner writes each view directly. The inflate overloads create the
 * tree from the layout resource, and the bind overloads wrap a tree already inflated from it.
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
 * Binding for prob_special_item_major_recome: a recommended major.
 */
public abstract class ProbSpecialItemMajorRecomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCollegeName;

  @NonNull
  public final android.widget.TextView tvFirstChoice;

  @NonNull
  public final android.widget.TextView tvMajorCode;

  @NonNull
  public final android.widget.TextView tvMajorMark;

  @NonNull
  public final android.widget.TextView tvMajorMarkSecond;

  @NonNull
  public final android.widget.TextView tvMajorName;

  @NonNull
  public final android.widget.TextView tvProbability;

  @NonNull
  public final android.widget.TextView tvSubjectType;

  /**
   * All eight views arrive already cast from the mapped tree and stay fixed in final fields.
   */
  protected ProbSpecialItemMajorRecomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCollegeName,
      android.widget.TextView tvFirstChoice,
      android.widget.TextView tvMajorCode,
      android.widget.TextView tvMajorMark,
      android.widget.TextView tvMajorMarkSecond,
      android.widget.TextView tvMajorName,
      android.widget.TextView tvProbability,
      android.widget.TextView tvSubjectType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCollegeName = tvCollegeName;
    this.tvFirstChoice = tvFirstChoice;
    this.tvMajorCode = tvMajorCode;
    this.tvMajorMark = tvMajorMark;
    this.tvMajorMarkSecond = tvMajorMarkSecond;
    this.tvMajorName = tvMajorName;
    this.tvProbability = tvProbability;
    this.tvSubjectType = tvSubjectType;
  }

  @NonNull
  public static ProbSpecialItemMajorRecomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProbSpecialItemMajorRecomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, which suits items that their
    // container adds later.
    return ViewDataBinding.<ProbSpecialItemMajorRecomeBinding>inflateInternal(inflater, R.layout.prob_special_item_major_recome, root, attachToRoot, component);
  }

  @NonNull
  public static ProbSpecialItemMajorRecomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProbSpecialItemMajorRecomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root has no layout params until it is added to a container.
    return ViewDataBinding.<ProbSpecialItemMajorRecomeBinding>inflateInternal(inflater, R.layout.prob_special_item_major_recome, null, false, component);
  }

  public static ProbSpecialItemMajorRecomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProbSpecialItemMajorRecomeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from prob_special_item_major_recome for this cast
    // to hold.
    return (ProbSpecialItemMajorRecomeBinding)bind(component, view, R.layout.prob_special_item_major_recome);
  }
}
