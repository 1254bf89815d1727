/*
 * Declares the typed view references and three bindable variables for the
 * vip_activity_open_success layout: a Boolean flag, a TitleCommonBean and a ViewClickListener.
 * Each variable has a getter that returns its stored field and an abstract setter left to the
 * concrete subclass, which is expected to store the value and schedule a rebind. Fourteen view
 * references are set once in the constructor from views the subclass has looked up. The inflate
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
 * Binding for the layout vip_activity_open_success.
 */
public abstract class VipOpenSuccessBinding extends ViewDataBinding {
  /**
   * A boxed Boolean, so null is a third state besides true and false; unboxing a null result of
   * getOpenFlag into a primitive boolean throws NullPointerException.
   */
  @Bindable
  protected Boolean mOpenFlag;

  /**
   * Bindable title data, written only through setTitleBean.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  /**
   * Bindable click listener, written only through setPresenter.
   */
  @Bindable
  protected com.prinetra.university.common_work.listener.ViewClickListener mPresenter;

  @NonNull
  public final cn.bingoogolapple.bgabanner.BGABanner banner;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.LinearLayout openButtonLayout;

  @NonNull
  public final android.widget.LinearLayout openHintLy;

  @NonNull
  public final android.widget.TextView tvAction;

  @NonNull
  public final android.widget.TextView tvCoupon;

  @NonNull
  public final android.widget.TextView tvEffectTime;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSecondAction;

  @NonNull
  public final android.widget.TextView tvOpenHint;

  @NonNull
  public final android.widget.TextView tvOpenTime;

  @NonNull
  public final android.widget.TextView tvOtherMsg;

  @NonNull
  public final android.widget.TextView tvSuccessHint;

  /**
   * Typed as a plain View because only its generic properties are reached through this reference.
   */
  @NonNull
  public final android.view.View openDivider;

  protected VipOpenSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.bingoogolapple.bgabanner.BGABanner banner,
      android.widget.ImageView ivHead,
      android.widget.LinearLayout openButtonLayout,
      android.widget.LinearLayout openHintLy,
      android.widget.TextView tvAction,
      android.widget.TextView tvCoupon,
      android.widget.TextView tvEffectTime,
      android.widget.TextView tvName,
      android.widget.TextView tvSecondAction,
      android.widget.TextView tvOpenHint,
      android.widget.TextView tvOpenTime,
      android.widget.TextView tvOtherMsg,
      android.widget.TextView tvSuccessHint,
      android.view.View openDivider) {
    // All view fields are final and assigned only here, so they never change for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivHead = ivHead;
    this.openButtonLayout = openButtonLayout;
    this.openHintLy = openHintLy;
    this.tvAction = tvAction;
    this.tvCoupon = tvCoupon;
    this.tvEffectTime = tvEffectTime;
    this.tvName = tvName;
    this.tvSecondAction = tvSecondAction;
    this.tvOpenHint = tvOpenHint;
    this.tvOpenTime = tvOpenTime;
    this.tvOtherMsg = tvOtherMsg;
    this.tvSuccessHint = tvSuccessHint;
    this.openDivider = openDivider;
  }

  /**
   * Implementations store the flag and request a rebind.
   */
  public abstract void setOpenFlag(@Nullable Boolean openFlag);

  @Nullable
  public Boolean getOpenFlag() {
    // Returns null until setOpenFlag has been called.
    return mOpenFlag;
  }

  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    // Returns null until setTitleBean has been called.
    return mTitleBean;
  }

  public abstract void setPresenter(@Nullable com.prinetra.university.common_work.listener.ViewClickListener presenter);

  @Nullable
  public com.prinetra.university.common_work.listener.ViewClickListener getPresenter() {
    // Returns null until setPresenter has been called.
    return mPresenter;
  }

  @NonNull
  public static VipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller adds the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_open_success, null, false, component);
  }

  @NonNull
  public static VipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipOpenSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root tree is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_open_success, root, attachToRoot, component);
  }

  public static VipOpenSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipOpenSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (VipOpenSuccessBinding) ViewDataBinding.bind(component, view, R.layout.vip_activity_open_success);
  }
}
