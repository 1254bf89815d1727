/*
 * Holds typed references to the views of scoretable_activity_main and the bindable title variable.
 * It offers inflate and bind entry points that both use DataBindingUtil's default component. The
 * concrete subclass, ScoretableActivityMainBindingImpl, is created by ScoretableDataBinderMapper;
 * it fills these fields through the constructor and implements setTitle. bind succeeds only on a
 * view whose tag the mapper accepts for this layout.
 */
package com.prinetra.university.component_scoretable.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_scoretable.R;

/**
 * Binding for scoretable_activity_main.
 */
public abstract class ScoretableActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final com.prinetra.university.common_work.view.DropDownSpinner spinnerYear;

  @NonNull
  public final com.prinetra.university.common_work.view.DropDownSpinner spinnerBatch;

  @NonNull
  public final android.widget.TextView tvSameScoreLabel;

  @NonNull
  public final android.widget.TextView tvSameScoreCount;

  @NonNull
  public final android.widget.TextView tvRankLabel;

  @NonNull
  public final android.widget.TextView tvRankRange;

  /**
   * layoutNormal and layoutSpring are typed as plain Views, so their children cannot be reached
   * through this binding.
   */
  @NonNull
  public final android.view.View layoutNormal;

  @NonNull
  public final android.view.View layoutSpring;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final com.prinetra.university.component_search.view.NoScrollViewPager viewPager;

  /**
   * The included title layout has a binding of its own, and its views are reached through it
   * rather than as fields here.
   */
  @NonNull
  public final com.prinetra.university.component_scoretable.databinding.ScoretableLayoutTitleBinding includeTitle;

  /**
   * This field backs getTitle. setTitle is abstract here, so storing the value is left to the
   * subclass.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  protected ScoretableActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      com.prinetra.university.common_work.view.DropDownSpinner spinnerYear,
      com.prinetra.university.common_work.view.DropDownSpinner spinnerBatch,
      android.widget.TextView tvSameScoreLabel,
      android.widget.TextView tvSameScoreCount,
      android.widget.TextView tvRankLabel,
      android.widget.TextView tvRankRange,
      android.view.View layoutNormal,
      android.view.View layoutSpring,
      android.widget.FrameLayout fragmentContainer,
      com.flyco.tablayout.SlidingTabLayout tabLayout,
      com.prinetra.university.component_search.view.NoScrollViewPager viewPager,
      com.prinetra.university.component_scoretable.databinding.ScoretableLayoutTitleBinding includeTitle) {
    // _localFieldCount tells the base class how many observable variables the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.spinnerYear = spinnerYear;
    this.spinnerBatch = spinnerBatch;
    this.tvSameScoreLabel = tvSameScoreLabel;
    this.tvSameScoreCount = tvSameScoreCount;
    this.tvRankLabel = tvRankLabel;
    this.tvRankRange = tvRankRange;
    this.layoutNormal = layoutNormal;
    this.layoutSpring = layoutSpring;
    this.fragmentContainer = fragmentContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.includeTitle = includeTitle;
  }

  /**
   * Abstract here: the implementing subclass stores the title and takes care of rebinding.
   */
  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static ScoretableActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout is inflated through the data-binding machinery, so the mapper picks the binding
    // class and the result is the Impl subclass.
    return ViewDataBinding.<ScoretableActivityMainBinding>inflateInternal(inflater, R.layout.scoretable_activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ScoretableActivityMainBinding bind(@NonNull View view) {
    // The cast is needed because the base bind returns ViewDataBinding. A view from another layout
    // fails the mapper's tag check and throws.
    return (ScoretableActivityMainBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.scoretable_activity_main);
  }
}
