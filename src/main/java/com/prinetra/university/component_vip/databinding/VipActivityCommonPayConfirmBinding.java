/*
 * Abstract binding for vip_activity_common_pay_confirm. It holds typed references to seventeen
 * views: avatar, nickname and phone texts, card title and validity texts, price and discount
 * texts, original-price, coupon and reduce rows with their texts, a radio group with two radio
 * buttons, and a confirm text view. It also has two bindable variables, a title bean and a click
 * listener. The subclass supplies the looked-up views and implements both setters. Callers get an
 * instance from the inflate or bind factories, then set the title and listener.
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
 * Binding for the layout vip_activity_common_pay_confirm.
 */
public abstract class VipActivityCommonPayConfirmBinding extends ViewDataBinding {
  /**
   * Read by getTitle; it stays null until the subclass's setTitle runs.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * Read by getClick; the subclass attaches it only to tvPaySure, so no other view gets click
   * handling from this binding.
   */
  @Bindable
  protected com.prinetra.university.common_work.listener.ViewClickListener mClick;

  /**
   * Each view field is filled once in the constructor. Apart from tvPaySure's click listener, this
   * binding writes no text, image or state into these views.
   */
  @NonNull
  public final android.widget.ImageView avatarImage;

  @NonNull
  public final android.widget.TextView cardTitleText;

  @NonNull
  public final android.widget.LinearLayout couponLayout;

  @NonNull
  public final android.widget.TextView couponText;

  @NonNull
  public final android.widget.TextView discountText;

  @NonNull
  public final android.widget.TextView nicknameText;

  @NonNull
  public final android.widget.LinearLayout originalPriceLayout;

  @NonNull
  public final android.widget.TextView originalPriceText;

  /**
   * A RadioGroup reference; this binding sets no checked state on it or on rbAlipay and rbWechat.
   */
  @NonNull
  public final android.widget.RadioGroup payTypeGroup;

  @NonNull
  public final android.widget.TextView phoneText;

  @NonNull
  public final android.widget.TextView priceText;

  @NonNull
  public final android.widget.RadioButton rbAlipay;

  @NonNull
  public final android.widget.RadioButton rbWechat;

  @NonNull
  public final android.widget.LinearLayout reduceLayout;

  @NonNull
  public final android.widget.TextView reduceText;

  /**
   * Receives the click listener in the subclass's executeBindings, and loses it again when the
   * click variable becomes null.
   */
  @NonNull
  public final android.widget.TextView tvPaySure;

  @NonNull
  public final android.widget.TextView validityText;

  /**
   * Parameters come in alphabetical field order, not layout order; the subclass maps each one from
   * its own slot of the bindings array.
   */
  protected VipActivityCommonPayConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView avatarImage,
      android.widget.TextView cardTitleText,
      android.widget.LinearLayout couponLayout,
      android.widget.TextView couponText,
      android.widget.TextView discountText,
      android.widget.TextView nicknameText,
      android.widget.LinearLayout originalPriceLayout,
      android.widget.TextView originalPriceText,
      android.widget.RadioGroup payTypeGroup,
      android.widget.TextView phoneText,
      android.widget.TextView priceText,
      android.widget.RadioButton rbAlipay,
      android.widget.RadioButton rbWechat,
      android.widget.LinearLayout reduceLayout,
      android.widget.TextView reduceText,
      android.widget.TextView tvPaySure,
      android.widget.TextView validityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.cardTitleText = cardTitleText;
    this.couponLayout = couponLayout;
    this.couponText = couponText;
    this.discountText = discountText;
    this.nicknameText = nicknameText;
    this.originalPriceLayout = originalPriceLayout;
    this.originalPriceText = originalPriceText;
    this.payTypeGroup = payTypeGroup;
    this.phoneText = phoneText;
    this.priceText = priceText;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
    this.reduceLayout = reduceLayout;
    this.reduceText = reduceText;
    this.tvPaySure = tvPaySure;
    this.validityText = validityText;
  }

  /**
   * Implemented by the subclass, which also flags the change and schedules a rebind.
   */
  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  /**
   * Implemented by the subclass; the listener reaches tvPaySure only on the next binding pass, not
   * at once.
   */
  public abstract void setClick(@Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

  @Nullable
  public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static VipActivityCommonPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then the no-parent, not-attached path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivityCommonPayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves adding the root view to a hierarchy to the
    // caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_common_pay_confirm, null, false, component);
  }

  @NonNull
  public static VipActivityCommonPayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivityCommonPayConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the form above, both using this layout's resource id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_common_pay_confirm, root, attachToRoot, component);
  }

  public static VipActivityCommonPayConfirmBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipActivityCommonPayConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which implementation is produced before the cast to this type.
    return (VipActivityCommonPayConfirmBinding) ViewDataBinding.bind(component, view, R.layout.vip_activity_common_pay_confirm);
  }
}
