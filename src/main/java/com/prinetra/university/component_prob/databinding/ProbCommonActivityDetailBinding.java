/*
 * Holds typed references to every view of the school detail screen, the nested binding of its
 * included title bar, and one bindable TitleCommonBean that feeds that title bar. Callers get an
 * instance in one of two ways: the static inflate methods inflate the layout, and bind wraps a
 * view that was already inflated. Both paths end in the concrete subclass, whose constructor fills
 * these fields. After that, callers read the public fields to fill the views directly, and
 * setTitleCommon is the only route by which data reaches the layout through binding expressions.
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
 * Binding for prob_common_activity_detail: a school's probability with its batches, rank chart, score lines, major scores and other schools.
 */
public abstract class ProbCommonActivityDetailBinding extends ViewDataBinding {
  /**
   * Like every view field below, this is final and set once in the constructor, so it can be read
   * without a null check as soon as inflate or bind returns.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  @NonNull
  public final com.prinetra.university.aachartcorelib.aachartcreator.AAChartView chartView;

  @NonNull
  public final android.widget.FrameLayout danmakuView;

  @NonNull
  public final android.view.View divider211;

  @NonNull
  public final android.view.View divider985;

  @NonNull
  public final android.view.View dividerSyl;

  @NonNull
  public final android.widget.ImageView ivProbTip;

  @NonNull
  public final android.widget.ImageView ivUniv;

  @NonNull
  public final android.widget.LinearLayout layoutBatch;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.FrameLayout layoutHeaderBg;

  @NonNull
  public final android.widget.LinearLayout layoutMajorScore;

  @NonNull
  public final android.widget.LinearLayout layoutResult;

  @NonNull
  public final android.widget.LinearLayout layoutScoreChart;

  /**
   * This is not a view but the nested binding of the included title layout. The subclass registers
   * it as a contained binding, so its rebinds and pending state follow this binding.
   */
  @NonNull
  public final com.prinetra.university.component_prob.databinding.ProbLayoutTitleBinding layoutTitle;

  @NonNull
  public final android.widget.LinearLayout layoutUnivInfo;

  @NonNull
  public final android.widget.LinearLayout layoutUnivList;

  @NonNull
  public final com.prinetra.university.component_prob.view.ProbRankView rankView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMajorScore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvUniv;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.TextView tv211;

  @NonNull
  public final android.widget.TextView tv985;

  @NonNull
  public final android.widget.TextView tvAnalysis;

  @NonNull
  public final android.widget.TextView tvExpand;

  @NonNull
  public final android.widget.TextView tvExplain;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvLqAnalysis;

  @NonNull
  public final android.widget.TextView tvProb;

  @NonNull
  public final android.widget.TextView tvSyl;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvUnivName;

  @NonNull
  public final android.widget.TextView tvUserScore;

  /**
   * Backing field for the title bean. It is protected so the subclass can read it when bindings
   * run, and it is written only through setTitleCommon, so each change also schedules a rebind.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleCommon;

  /**
   * Receives views the subclass has already located, in the same order as this parameter list. If
   * that order and the casts in the subclass disagree, a field gets the wrong view or construction
   * throws ClassCastException. _localFieldCount is the number of observed fields and is passed on
   * unchanged.
   */
  protected ProbCommonActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      com.prinetra.university.aachartcorelib.aachartcreator.AAChartView chartView,
      android.widget.FrameLayout danmakuView,
      android.view.View divider211,
      android.view.View divider985,
      android.view.View dividerSyl,
      android.widget.ImageView ivProbTip,
      android.widget.ImageView ivUniv,
      android.widget.LinearLayout layoutBatch,
      android.widget.LinearLayout layoutContent,
      android.widget.FrameLayout layoutHeaderBg,
      android.widget.LinearLayout layoutMajorScore,
      android.widget.LinearLayout layoutResult,
      android.widget.LinearLayout layoutScoreChart,
      com.prinetra.university.component_prob.databinding.ProbLayoutTitleBinding layoutTitle,
      android.widget.LinearLayout layoutUnivInfo,
      android.widget.LinearLayout layoutUnivList,
      com.prinetra.university.component_prob.view.ProbRankView rankView,
      androidx.recyclerview.widget.RecyclerView rvMajorScore,
      androidx.recyclerview.widget.RecyclerView rvUniv,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.TextView tv211,
      android.widget.TextView tv985,
      android.widget.TextView tvAnalysis,
      android.widget.TextView tvExpand,
      android.widget.TextView tvExplain,
      android.widget.TextView tvLevel,
      android.widget.TextView tvLqAnalysis,
      android.widget.TextView tvProb,
      android.widget.TextView tvSyl,
      android.widget.TextView tvTips,
      android.widget.TextView tvType,
      android.widget.TextView tvUnivName,
      android.widget.TextView tvUserScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.chartView = chartView;
    this.danmakuView = danmakuView;
    this.divider211 = divider211;
    this.divider985 = divider985;
    this.dividerSyl = dividerSyl;
    this.ivProbTip = ivProbTip;
    this.ivUniv = ivUniv;
    this.layoutBatch = layoutBatch;
    this.layoutContent = layoutContent;
    this.layoutHeaderBg = layoutHeaderBg;
    this.layoutMajorScore = layoutMajorScore;
    this.layoutResult = layoutResult;
    this.layoutScoreChart = layoutScoreChart;
    this.layoutTitle = layoutTitle;
    this.layoutUnivInfo = layoutUnivInfo;
    this.layoutUnivList = layoutUnivList;
    this.rankView = rankView;
    this.rvMajorScore = rvMajorScore;
    this.rvUniv = rvUniv;
    this.scrollView = scrollView;
    this.tv211 = tv211;
    this.tv985 = tv985;
    this.tvAnalysis = tvAnalysis;
    this.tvExpand = tvExpand;
    this.tvExplain = tvExplain;
    this.tvLevel = tvLevel;
    this.tvLqAnalysis = tvLqAnalysis;
    this.tvProb = tvProb;
    this.tvSyl = tvSyl;
    this.tvTips = tvTips;
    this.tvType = tvType;
    this.tvUnivName = tvUnivName;
    this.tvUserScore = tvUserScore;
  }

  /**
   * The subclass implements this: it stores the bean, marks it dirty and requests a rebind. Null
   * is accepted and reaches the title binding as is.
   */
  public abstract void setTitleCommon(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleCommon);

  /**
   * Returns the last value given to setTitleCommon, or null if none has been set yet.
   */
  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleCommon() {
    return mTitleCommon;
  }

  /**
   * Uses the default binding component from DataBindingUtil, which stays null unless the app has
   * installed one.
   */
  @NonNull
  public static ProbCommonActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the layout is added to root during inflation. When it is false,
   * root only supplies layout parameters and the caller adds the view later.
   */
  @NonNull
  @Deprecated
  public static ProbCommonActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProbCommonActivityDetailBinding>inflateInternal(inflater, R.layout.prob_common_activity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must place getRoot() in a container
   * or pass it to setContentView.
   */
  @NonNull
  public static ProbCommonActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProbCommonActivityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProbCommonActivityDetailBinding>inflateInternal(inflater, R.layout.prob_common_activity_detail, null, false, component);
  }

  /**
   * The view must have been inflated from prob_common_activity_detail, because the lookup is keyed
   * by that layout id.
   */
  public static ProbCommonActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProbCommonActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library resolves this layout id to the concrete subclass of this type.
    return (ProbCommonActivityDetailBinding)bind(component, view, R.layout.prob_common_activity_detail);
  }
}
