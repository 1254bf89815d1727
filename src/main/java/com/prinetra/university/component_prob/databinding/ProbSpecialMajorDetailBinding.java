/*
 * Exposes the views of the detail screen. These are an app bar, a nested scroll view, a background
 * frame, nested bindings for the major item and the title bar, a ProbRankView chart, a
 * recommendation block with its RecyclerView, a result block, and text views for plan, admission,
 * rank, analysis and explanation. One bindable TitleCommonBean, mTitle, is read back through
 * getTitle and set through the abstract setTitle. Instances come from the inflate overloads, which
 * build the tree from prob_special_activity_major_detail, or from bind on a tree already inflated.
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
 * Binding for prob_special_activity_major_detail: one major's probability with its plan, admissions, rank chart and recommended majors.
 */
public abstract class ProbSpecialMajorDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final android.widget.FrameLayout bgLayout;

  /**
   * A full nested binding rather than a view, so its views are reached as majorLayout.tvMajorName
   * and so on.
   */
  @NonNull
  public final com.prinetra.university.component_prob.databinding.ProbSpecialItemMajorBinding majorLayout;

  /**
   * Exposed as it is; nothing in this binding feeds the chart any data.
   */
  @NonNull
  public final com.prinetra.university.component_prob.view.ProbRankView rankChart;

  @NonNull
  public final android.widget.LinearLayout recommendLayout;

  /**
   * Exposed as it is; nothing in this binding sets its adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recommendList;

  @NonNull
  public final android.widget.LinearLayout resultLayout;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * A nested ProbLayoutTitleBinding, so its own setBean drives the back, title, menu and
   * bottom-line views of the bar.
   */
  @NonNull
  public final com.prinetra.university.component_prob.databinding.ProbLayoutTitleBinding titleBar;

  @NonNull
  public final android.widget.TextView tvAdmitNum;

  @NonNull
  public final android.widget.TextView tvAdmitYear;

  @NonNull
  public final android.widget.TextView tvAnalysis;

  @NonNull
  public final android.widget.TextView tvExplain;

  @NonNull
  public final android.widget.TextView tvMyRank;

  @NonNull
  public final android.widget.TextView tvPlanNum;

  @NonNull
  public final android.widget.TextView tvPlanYear;

  /**
   * Null until a title bean is set; getTitle returns the stored instance, so edits to its
   * observable fields are shared with anything else that holds it.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * The nested bindings arrive as already built binding objects, not views, alongside the plain
   * views.
   */
  protected ProbSpecialMajorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      android.widget.FrameLayout bgLayout,
      com.prinetra.university.component_prob.databinding.ProbSpecialItemMajorBinding majorLayout,
      com.prinetra.university.component_prob.view.ProbRankView rankChart,
      android.widget.LinearLayout recommendLayout,
      androidx.recyclerview.widget.RecyclerView recommendList,
      android.widget.LinearLayout resultLayout,
      androidx.core.widget.NestedScrollView scrollView,
      com.prinetra.university.component_prob.databinding.ProbLayoutTitleBinding titleBar,
      android.widget.TextView tvAdmitNum,
      android.widget.TextView tvAdmitYear,
      android.widget.TextView tvAnalysis,
      android.widget.TextView tvExplain,
      android.widget.TextView tvMyRank,
      android.widget.TextView tvPlanNum,
      android.widget.TextView tvPlanYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bgLayout = bgLayout;
    this.majorLayout = majorLayout;
    this.rankChart = rankChart;
    this.recommendLayout = recommendLayout;
    this.recommendList = recommendList;
    this.resultLayout = resultLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvAdmitNum = tvAdmitNum;
    this.tvAdmitYear = tvAdmitYear;
    this.tvAnalysis = tvAnalysis;
    this.tvExplain = tvExplain;
    this.tvMyRank = tvMyRank;
    this.tvPlanNum = tvPlanNum;
    this.tvPlanYear = tvPlanYear;
  }

  /**
   * Declared abstract, so the concrete binding decides how the bean is stored and applied.
   */
  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static ProbSpecialMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProbSpecialMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root, yet the binding still wraps the layout's own
    // root.
    return ViewDataBinding.<ProbSpecialMajorDetailBinding>inflateInternal(inflater, R.layout.prob_special_activity_major_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ProbSpecialMajorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProbSpecialMajorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root gets no layout params from a container at inflation.
    return ViewDataBinding.<ProbSpecialMajorDetailBinding>inflateInternal(inflater, R.layout.prob_special_activity_major_detail, null, false, component);
  }

  public static ProbSpecialMajorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProbSpecialMajorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from prob_special_activity_major_detail for this
    // cast to hold.
    return (ProbSpecialMajorDetailBinding)bind(component, view, R.layout.prob_special_activity_major_detail);
  }
}
