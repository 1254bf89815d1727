/*
 * Declares the binding for the vip_activity_pay_18 layout and exposes thirteen of its views: three
 * grade LinearLayouts, two FrameLayouts for payment choices, and TextViews for the description,
 * the end time, and each grade's description and price. It also holds one bindable
 * TitleCommonBean. Callers get an instance from inflate, which builds the layout, or from bind,
 * which wraps an existing view tree. The overloads without a component use DataBindingUtil's
 * default one. The setter is abstract, so the subclass decides how a new bean reaches the views,
 * while the getter reads the protected field directly.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.component_vip.R;

public abstract class VipActivityPay18Binding extends ViewDataBinding {
  /**
   * Only the subclass setter writes this field, so getTitleCommonBean returns null until a bean
   * has been set.
   */
  @Bindable
  protected TitleCommonBean titleCommonBean;

  @NonNull
  public final LinearLayout layoutGrade1;

  @NonNull
  public final LinearLayout layoutGrade2;

  @NonNull
  public final LinearLayout layoutGrade3;

  @NonNull
  public final FrameLayout layoutPayAlipay;

  @NonNull
  public final FrameLayout layoutPayWechat;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGrade1Desc;

  @NonNull
  public final TextView tvGrade1Price;

  @NonNull
  public final TextView tvGrade2Desc;

  @NonNull
  public final TextView tvGrade2Price;

  @NonNull
  public final TextView tvGrade3Desc;

  @NonNull
  public final TextView tvGrade3Price;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields. It supplies all
   * thirteen views already located and cast to these types, in this parameter order.
   */
  protected VipActivityPay18Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutGrade1, LinearLayout layoutGrade2, LinearLayout layoutGrade3,
      FrameLayout layoutPayAlipay, FrameLayout layoutPayWechat, TextView tvDesc, TextView tvEndTime,
      TextView tvGrade1Desc, TextView tvGrade1Price, TextView tvGrade2Desc, TextView tvGrade2Price,
      TextView tvGrade3Desc, TextView tvGrade3Price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutGrade1 = layoutGrade1;
    this.layoutGrade2 = layoutGrade2;
    this.layoutGrade3 = layoutGrade3;
    this.layoutPayAlipay = layoutPayAlipay;
    this.layoutPayWechat = layoutPayWechat;
    this.tvDesc = tvDesc;
    this.tvEndTime = tvEndTime;
    this.tvGrade1Desc = tvGrade1Desc;
    this.tvGrade1Price = tvGrade1Price;
    this.tvGrade2Desc = tvGrade2Desc;
    this.tvGrade2Price = tvGrade2Price;
    this.tvGrade3Desc = tvGrade3Desc;
    this.tvGrade3Price = tvGrade3Price;
  }

  /**
   * This is abstract so the concrete binding can both store the bean and mark it dirty for the
   * next pass. Null is accepted.
   */
  public abstract void setTitleCommonBean(@Nullable TitleCommonBean titleCommonBean);

  @Nullable
  public TitleCommonBean getTitleCommonBean() {
    return this.titleCommonBean;
  }

  @NonNull
  public static VipActivityPay18Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivityPay18Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_pay_18, null, false, component);
  }

  @NonNull
  public static VipActivityPay18Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivityPay18Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    // Unlike the single-argument overload, this one can attach the new root to parent right away
    // when attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_pay_18, parent, attachToParent, component);
  }

  public static VipActivityPay18Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipActivityPay18Binding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from vip_activity_pay_18 instead of creating a new
    // one.
    return ViewDataBinding.bind(component, view, R.layout.vip_activity_pay_18);
  }
}
