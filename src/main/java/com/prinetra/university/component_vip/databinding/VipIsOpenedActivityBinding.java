/*
 * Declares the abstract binding for the vip_activity_vip_is_opened screen. It holds 26 final view
 * references, including the app bar, the top card with avatar and validity texts, an upgrade
 * banner, a list and a common-question row. The only bindable variable is one ViewClickListener,
 * stored by the subclass's setOnClickListener and returned as-is by the getter. The static inflate
 * and bind overloads reach ViewDataBinding through the default binding component unless a caller
 * passes one.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

/**
 * Binding for the layout vip_activity_vip_is_opened.
 */
public abstract class VipIsOpenedActivityBinding extends ViewDataBinding {
  /**
   * One listener shared by every clickable view that the subclass wires up; the handler must tell
   * the views apart by the View it receives.
   */
  @Bindable
  protected com.prinetra.university.common_work.listener.ViewClickListener mOnClickListener;

  /**
   * Material AppBarLayout, so its child views can react to scrolling through the Material design
   * library.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBar;

  /**
   * Declared as a TextView, not a Button, so only TextView methods are available through this
   * field.
   */
  @NonNull
  public final android.widget.TextView btnOpen;

  /**
   * A plain View, with no subtype beyond android.view.View.
   */
  @NonNull
  public final android.view.View focusView;

  @NonNull
  public final android.widget.ImageView ivAd;

  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Declared as a TextView despite the name, so text calls apply here, not image calls.
   */
  @NonNull
  public final android.widget.TextView ivQuestionTip;

  @NonNull
  public final android.widget.LinearLayout layoutBanner;

  @NonNull
  public final android.widget.LinearLayout layoutTopCard;

  @NonNull
  public final android.widget.LinearLayout layoutUpgradeBanner;

  /**
   * The screen's list; an adapter must be attached by the caller because the binding never sets
   * one.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.RelativeLayout rlCommonQuestion;

  @NonNull
  public final android.view.View statusBarView;

  @NonNull
  public final android.widget.RelativeLayout topView;

  @NonNull
  public final android.widget.TextView tvGrade;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvRight;

  @NonNull
  public final android.widget.TextView tvServiceNote;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvTitleLeft;

  @NonNull
  public final android.widget.TextView tvTitleRight;

  @NonNull
  public final android.widget.TextView tvUpgrade;

  @NonNull
  public final android.widget.TextView tvValidity;

  @NonNull
  public final android.widget.TextView tvVipType;

  /**
   * Takes 26 views in alphabetical order of field name; a subclass must pass them in exactly this
   * order, since several share a type and a swap would not fail the cast.
   */
  protected VipIsOpenedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      android.widget.TextView btnOpen,
      android.view.View focusView,
      android.widget.ImageView ivAd,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivBack,
      android.widget.TextView ivQuestionTip,
      android.widget.LinearLayout layoutBanner,
      android.widget.LinearLayout layoutTopCard,
      android.widget.LinearLayout layoutUpgradeBanner,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.RelativeLayout rlCommonQuestion,
      android.view.View statusBarView,
      android.widget.RelativeLayout topView,
      android.widget.TextView tvGrade,
      android.widget.TextView tvMore,
      android.widget.TextView tvNickname,
      android.widget.TextView tvPrice,
      android.widget.TextView tvRight,
      android.widget.TextView tvServiceNote,
      android.widget.TextView tvTitle,
      android.widget.TextView tvTitleLeft,
      android.widget.TextView tvTitleRight,
      android.widget.TextView tvUpgrade,
      android.widget.TextView tvValidity,
      android.widget.TextView tvVipType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnOpen = btnOpen;
    this.focusView = focusView;
    this.ivAd = ivAd;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivQuestionTip = ivQuestionTip;
    this.layoutBanner = layoutBanner;
    this.layoutTopCard = layoutTopCard;
    this.layoutUpgradeBanner = layoutUpgradeBanner;
    this.recyclerView = recyclerView;
    this.rlCommonQuestion = rlCommonQuestion;
    this.statusBarView = statusBarView;
    this.topView = topView;
    this.tvGrade = tvGrade;
    this.tvMore = tvMore;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
    this.tvServiceNote = tvServiceNote;
    this.tvTitle = tvTitle;
    this.tvTitleLeft = tvTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.tvUpgrade = tvUpgrade;
    this.tvValidity = tvValidity;
    this.tvVipType = tvVipType;
  }

  /**
   * Named like View's setter, but it belongs to the binding and takes the module's
   * ViewClickListener type.
   */
  public abstract void setOnClickListener(@Nullable com.prinetra.university.common_work.listener.ViewClickListener onClickListener);

  @Nullable
  public com.prinetra.university.common_work.listener.ViewClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static VipIsOpenedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipIsOpenedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false returns a detached root for use as an activity's
    // content.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_vip_is_opened, null, false, component);
  }

  @NonNull
  public static VipIsOpenedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Chains to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipIsOpenedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Keeps the given parent for layout params; attachToRoot decides whether the view is added
    // right away.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_vip_is_opened, root, attachToRoot, component);
  }

  public static VipIsOpenedActivityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipIsOpenedActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from vip_activity_vip_is_opened.
    return (VipIsOpenedActivityBinding) ViewDataBinding.bind(component, view, R.layout.vip_activity_vip_is_opened);
  }
}
