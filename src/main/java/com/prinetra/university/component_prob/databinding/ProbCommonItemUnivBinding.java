/*
 * Holds typed references to the twelve views of one school row, five images and seven text views.
 * There are no bindable variables, so callers fill the row through the public fields. An instance
 * comes either from the inflate methods, which inflate prob_common_item_univ, or from bind, which
 * wraps an existing view of that layout. The concrete subclass locates the views and passes them
 * to the constructor in parameter order.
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
 * Binding for prob_common_item_univ: another school with its probability.
 */
public abstract class ProbCommonItemUnivBinding extends ViewDataBinding {
  /**
   * Each field is final and set once by the constructor, so it can be read without a null check
   * once inflate or bind returns.
   */
  @NonNull
  public final android.widget.ImageView iv211;

  @NonNull
  public final android.widget.ImageView iv985;

  @NonNull
  public final android.widget.ImageView ivProbBg;

  @NonNull
  public final android.widget.ImageView ivSyl;

  @NonNull
  public final android.widget.ImageView ivUnivLogo;

  @NonNull
  public final android.widget.TextView tv211;

  @NonNull
  public final android.widget.TextView tv985;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvProbability;

  @NonNull
  public final android.widget.TextView tvSyl;

  @NonNull
  public final android.widget.TextView tvType;

  /**
   * Fields are assigned in parameter order. Many parameters share a type, so a swapped argument in
   * the subclass still compiles but puts data in the wrong view, for instance tv985 text landing
   * in tv211.
   */
  protected ProbCommonItemUnivBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView iv211,
      android.widget.ImageView iv985,
      android.widget.ImageView ivProbBg,
      android.widget.ImageView ivSyl,
      android.widget.ImageView ivUnivLogo,
      android.widget.TextView tv211,
      android.widget.TextView tv985,
      android.widget.TextView tvLevel,
      android.widget.TextView tvName,
      android.widget.TextView tvProbability,
      android.widget.TextView tvSyl,
      android.widget.TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv211 = iv211;
    this.iv985 = iv985;
    this.ivProbBg = ivProbBg;
    this.ivSyl = ivSyl;
    this.ivUnivLogo = ivUnivLogo;
    this.tv211 = tv211;
    this.tv985 = tv985;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvProbability = tvProbability;
    this.tvSyl = tvSyl;
    this.tvType = tvType;
  }

  /**
   * Uses the default binding component, which is null unless the app has installed one.
   */
  @NonNull
  public static ProbCommonItemUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the caller adds the view later.
   * With true, the view is added to root during inflation.
   */
  @NonNull
  @Deprecated
  public static ProbCommonItemUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProbCommonItemUnivBinding>inflateInternal(inflater, R.layout.prob_common_item_univ, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row has no container layout parameters until it is attached.
   */
  @NonNull
  public static ProbCommonItemUnivBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProbCommonItemUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProbCommonItemUnivBinding>inflateInternal(inflater, R.layout.prob_common_item_univ, null, false, component);
  }

  /**
   * The view must have been inflated from prob_common_item_univ.
   */
  public static ProbCommonItemUnivBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProbCommonItemUnivBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves this layout id to the concrete subclass of this type.
    return (ProbCommonItemUnivBinding)bind(component, view, R.layout.prob_common_item_univ);
  }
}
