/*
 * Declares the typed references and two bindable variables for the vip_fragment_super_vip_detail
 * layout: a TitleCommonBean and a ViewClickListener. One reference, layoutTitle, is a
 * TitleBarBindBinding binding object rather than a view; the other eight are views. Getters return
 * the stored fields and setters are abstract, left to the concrete subclass. The static inflate
 * and bind factories use DataBindingUtil's default component unless a component is passed to the
 * deprecated overloads.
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
 * Binding for the layout vip_fragment_super_vip_detail.
 */
public abstract class VipSuperDetailBinding extends ViewDataBinding {
  /**
   * Bindable title data, written only through setTitle in the subclass.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * Bindable click listener, written only through setClick in the subclass.
   */
  @Bindable
  protected com.prinetra.university.common_work.listener.ViewClickListener mClick;

  @NonNull
  public final android.widget.ImageView ivDetailJump;

  @NonNull
  public final android.widget.ImageView ivExpert;

  @NonNull
  public final android.widget.LinearLayout layoutConsult;

  @NonNull
  public final android.widget.LinearLayout layoutCustomerOnline;

  @NonNull
  public final android.widget.LinearLayout layoutDepositTip;

  /**
   * A binding object, not a view, so it has its own views and variables.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding layoutTitle;

  @NonNull
  public final android.widget.TextView tvConsult;

  @NonNull
  public final android.widget.TextView tvMyfile;

  @NonNull
  public final android.widget.TextView tvOpenNow;

  protected VipSuperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivDetailJump,
      android.widget.ImageView ivExpert,
      android.widget.LinearLayout layoutConsult,
      android.widget.LinearLayout layoutCustomerOnline,
      android.widget.LinearLayout layoutDepositTip,
      com.prinetra.university.common_work.listener.TitleBarBindBinding layoutTitle,
      android.widget.TextView tvConsult,
      android.widget.TextView tvMyfile,
      android.widget.TextView tvOpenNow) {
    // Every reference is final and assigned only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDetailJump = ivDetailJump;
    this.ivExpert = ivExpert;
    this.layoutConsult = layoutConsult;
    this.layoutCustomerOnline = layoutCustomerOnline;
    this.layoutDepositTip = layoutDepositTip;
    this.layoutTitle = layoutTitle;
    this.tvConsult = tvConsult;
    this.tvMyfile = tvMyfile;
    this.tvOpenNow = tvOpenNow;
  }

  /**
   * Implementations store the title and request a rebind; views update when the pending bindings
   * run.
   */
  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    // Returns null until setTitle has been called.
    return mTitle;
  }

  /**
   * Implementations store the listener and request a rebind.
   */
  public abstract void setClick(@Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

  @Nullable
  public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
    // Returns null until setClick has been called.
    return mClick;
  }

  @NonNull
  public static VipSuperDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipSuperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_super_vip_detail, null, false, component);
  }

  @NonNull
  public static VipSuperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipSuperDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root tree is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_super_vip_detail, root, attachToRoot, component);
  }

  public static VipSuperDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipSuperDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to hold.
    return (VipSuperDetailBinding) ViewDataBinding.bind(component, view, R.layout.vip_fragment_super_vip_detail);
  }
}
