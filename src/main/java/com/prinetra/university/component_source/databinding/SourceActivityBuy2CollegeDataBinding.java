/*
 * Holds typed references to the views of the source_activity_buy_2_college_data layout so screen
 * code can reach them without lookups. Instances come from bind, for a view already inflated from
 * that layout, or from the inflate overloads, which inflate it; every path ends in a
 * ViewDataBinding helper with that layout id and a binding component, the default one unless a
 * caller supplies its own. The abstract class only holds the views; a subclass finds them and
 * passes them to the constructor.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_source.R;

public abstract class SourceActivityBuy2CollegeDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutGoldPayList;

  @NonNull
  public final LinearLayout layoutGoldPayType;

  @NonNull
  public final FrameLayout layoutOpenVip;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RecyclerView rvBeanChoice;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvPayTypeTip;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvRechargeAndDownload;

  @NonNull
  public final TextView tvUserGoldNum;

  @NonNull
  public final TextView tvUserGoldNumRecharge;

  @NonNull
  public final View viewBlank;

  /**
   * The view arguments arrive in a fixed positional order that a subclass must match, and
   * _localFieldCount is passed straight to ViewDataBinding.
   */
  protected SourceActivityBuy2CollegeDataBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, FrameLayout layoutContent,
      LinearLayout layoutGoldPayList, LinearLayout layoutGoldPayType, FrameLayout layoutOpenVip,
      RadioGroup payGroup, RadioButton rbAlipay, RadioButton rbWechat, RecyclerView rvBeanChoice,
      TextView tvOpenVip, TextView tvPayTypeTip, TextView tvPriceValue,
      TextView tvRechargeAndDownload, TextView tvUserGoldNum, TextView tvUserGoldNumRecharge,
      View viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutContent = layoutContent;
    this.layoutGoldPayList = layoutGoldPayList;
    this.layoutGoldPayType = layoutGoldPayType;
    this.layoutOpenVip = layoutOpenVip;
    this.payGroup = payGroup;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
    this.rvBeanChoice = rvBeanChoice;
    this.tvOpenVip = tvOpenVip;
    this.tvPayTypeTip = tvPayTypeTip;
    this.tvPriceValue = tvPriceValue;
    this.tvRechargeAndDownload = tvRechargeAndDownload;
    this.tvUserGoldNum = tvUserGoldNum;
    this.tvUserGoldNumRecharge = tvUserGoldNumRecharge;
    this.viewBlank = viewBlank;
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default binding component.
   */
  public static SourceActivityBuy2CollegeDataBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SourceActivityBuy2CollegeDataBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The ViewDataBinding result is cast to this type, so the view must have been created from
    // this layout.
    return (SourceActivityBuy2CollegeDataBinding)bind(component, view, R.layout.source_activity_buy_2_college_data);
  }

  @NonNull
  public static SourceActivityBuy2CollegeDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view is not attached anywhere and the caller must add
    // it.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SourceActivityBuy2CollegeDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent only supplies layout parameters; with true,
    // the new view is also added to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceActivityBuy2CollegeDataBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (SourceActivityBuy2CollegeDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_buy_2_college_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SourceActivityBuy2CollegeDataBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return (SourceActivityBuy2CollegeDataBinding)ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_buy_2_college_data, null, false, component);
  }
}
