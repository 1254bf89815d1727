/*
 * Gives typed access to an image, a text view and the LinearLayout around them, all from the
 * prob_item_main_guess_like layout. The inflate overloads build the view tree and the binding
 * together, while the bind overloads wrap a tree already inflated from that layout. Every path
 * ends in ViewDataBinding, which creates the concrete binding. No bindable variables are declared,
 * so callers fill the views directly.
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
 * Binding for prob_item_main_guess_like: a guessed school.
 */
public abstract class ProbItemMainGuessLikeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageUniv;

  @NonNull
  public final android.widget.LinearLayout layoutItem;

  @NonNull
  public final android.widget.TextView tvUnivName;

  /**
   * The views arrive already found in the inflated tree and are kept in final fields, so they stay
   * fixed for this binding's lifetime.
   */
  protected ProbItemMainGuessLikeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageUniv,
      android.widget.LinearLayout layoutItem,
      android.widget.TextView tvUnivName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageUniv = imageUniv;
    this.layoutItem = layoutItem;
    this.tvUnivName = tvUnivName;
  }

  @NonNull
  public static ProbItemMainGuessLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the new view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProbItemMainGuessLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProbItemMainGuessLikeBinding>inflateInternal(inflater, R.layout.prob_item_main_guess_like, root, attachToRoot, component);
  }

  @NonNull
  public static ProbItemMainGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProbItemMainGuessLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProbItemMainGuessLikeBinding>inflateInternal(inflater, R.layout.prob_item_main_guess_like, null, false, component);
  }

  public static ProbItemMainGuessLikeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProbItemMainGuessLikeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from prob_item_main_guess_like for this cast to
    // hold.
    return (ProbItemMainGuessLikeBinding)bind(component, view, R.layout.prob_item_main_guess_like);
  }
}
