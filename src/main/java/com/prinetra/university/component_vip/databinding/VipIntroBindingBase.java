/*
 * Declares the binding for vip_new_duokuika with eight final view fields and no bindable
 * variables. Because there is nothing to bind, it has no setters, and a subclass only has to hand
 * over the located views. Unlike the other bindings in this package, it offers just one inflate
 * and one bind overload, and both always use DataBindingUtil's default component.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.prinetra.university.component_vip.R;

/**
 * Binding for the layout vip_new_duokuika, the 王者 card of the VIP welcome page. It has no
 * variables; VipIntroBinding maps the views.
 */
public abstract class VipIntroBindingBase extends ViewDataBinding {
  /**
   * Banner view from the BGABanner library; the caller feeds it pages.
   */
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ConstraintLayout clQuestion;

  @NonNull
  public final ImageView ivDetailImg;

  @NonNull
  public final ImageView ivDetailVideoImg;

  @NonNull
  public final FrameLayout layoutVideo;

  @NonNull
  public final RecyclerView rvVipIcon;

  @NonNull
  public final TextView tvServiceHint;

  @NonNull
  public final TextView tvTipsOne;

  /**
   * Stores each located view once; the parameters follow the field order alphabetically.
   */
  protected VipIntroBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, ConstraintLayout clQuestion, ImageView ivDetailImg, ImageView ivDetailVideoImg,
      FrameLayout layoutVideo, RecyclerView rvVipIcon, TextView tvServiceHint, TextView tvTipsOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clQuestion = clQuestion;
    this.ivDetailImg = ivDetailImg;
    this.ivDetailVideoImg = ivDetailVideoImg;
    this.layoutVideo = layoutVideo;
    this.rvVipIcon = rvVipIcon;
    this.tvServiceHint = tvServiceHint;
    this.tvTipsOne = tvTipsOne;
  }

  @NonNull
  public static VipIntroBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component directly instead of chaining through a component-taking overload;
    // there is no parentless inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_new_duokuika, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VipIntroBindingBase bind(@NonNull View view) {
    // The cast assumes the view was inflated from vip_new_duokuika.
    return (VipIntroBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_new_duokuika);
  }
}
