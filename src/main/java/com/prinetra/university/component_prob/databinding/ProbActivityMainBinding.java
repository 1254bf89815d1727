/*
 * Declares the abstract data-binding class for layout prob_activity_main. Its public final fields
 * give the layout's views, including the title bar binding that is included in it. It has two
 * bindable variables: a title bean and a click listener. All the static inflate and bind methods
 * lead to ViewDataBinding with this layout id. The no-component forms pass DataBindingUtil's
 * default component.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.TitleBarBindBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_prob.R;

/**
 * ProbActivityMainBindingImpl extends this class and supplies the setters and the binding logic.
 */
public abstract class ProbActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final FrameLayout layoutFragment;

  @NonNull
  public final FrameLayout layoutFragmentBatch;

  @NonNull
  public final FrameLayout layoutFragmentSpecial;

  @NonNull
  public final RelativeLayout layoutSearchHistory;

  @NonNull
  public final TitleBarBindBinding titleBar;

  @NonNull
  public final TextView tvSpecial;

  @NonNull
  public final RecyclerView rvGuessLike;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvBatchSwitch;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvSchool;

  /**
   * The subclass passes this bean on to the included title bar.
   */
  @Bindable
  protected TitleCommonBean titleCommonBean;

  /**
   * The subclass wires this listener to the special frame, the special text and the batch-switch
   * text.
   */
  @Bindable
  protected ViewClickListener mainModel;

  protected ProbActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner, FrameLayout layoutFragment, FrameLayout layoutFragmentBatch,
      FrameLayout layoutFragmentSpecial, RelativeLayout layoutSearchHistory,
      TitleBarBindBinding titleBar, TextView tvSpecial, RecyclerView rvGuessLike,
      RecyclerView rvSearchHistory, TextView tvBatchSwitch, TextView tvClearAll, TextView tvSchool) {
    // The subclass passes 1 here, because the title bar is its only observed child.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.layoutFragment = layoutFragment;
    this.layoutFragmentBatch = layoutFragmentBatch;
    this.layoutFragmentSpecial = layoutFragmentSpecial;
    this.layoutSearchHistory = layoutSearchHistory;
    this.titleBar = titleBar;
    // Registers the included title bar as a child binding, so it follows this binding's rebinds.
    setContainedBinding(this.titleBar);
    this.tvSpecial = tvSpecial;
    this.rvGuessLike = rvGuessLike;
    this.rvSearchHistory = rvSearchHistory;
    this.tvBatchSwitch = tvBatchSwitch;
    this.tvClearAll = tvClearAll;
    this.tvSchool = tvSchool;
  }

  /**
   * Inflates without a parent, using the default component.
   */
  @NonNull
  public static ProbActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProbActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProbActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToParent, @Nullable Object component) {
    // The cast assumes that inflating prob_activity_main produces a binding of this type.
    return (ProbActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prob_activity_main, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ProbActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ProbActivityMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prob_activity_main, null, false, component);
  }

  /**
   * The view has to be the root of an inflated prob_activity_main layout.
   */
  public static ProbActivityMainBinding bind(@NonNull View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProbActivityMainBinding bind(@NonNull View _root, @Nullable Object _component) {
    return (ProbActivityMainBinding)ViewDataBinding.bind(_component, _root, R.layout.prob_activity_main);
  }

  /**
   * Returns null until setTitleCommonBean has been called.
   */
  @Nullable
  public TitleCommonBean getTitleCommonBean() {
    return titleCommonBean;
  }

  @Nullable
  public ViewClickListener getMainModel() {
    return mainModel;
  }

  /**
   * In the subclass this stores the value, marks it dirty and asks for a rebind.
   */
  public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

  public abstract void setMainModel(@Nullable ViewClickListener mainModel);
}
