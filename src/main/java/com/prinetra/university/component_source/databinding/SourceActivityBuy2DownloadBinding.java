/*
 * Holds typed references to the views of the source_activity_buy_2_download layout, including a
 * GradientTextView from the shared view library, so screen code can reach them directly. A binding
 * is obtained either by wrapping a view already inflated from that layout with bind, or by
 * inflating the layout through one of the inflate overloads; the non-deprecated entry points all
 * route through a ViewDataBinding helper with the default binding component. The abstract class
 * only stores the views; a subclass locates them and passes them in to the constructor.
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

import com.prinetra.university.common_work.view.textview.GradientTextView;
import com.prinetra.university.component_source.R;

public abstract class SourceActivityBuy2DownloadBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutPayType;

  @NonNull
  public final FrameLayout layoutDownload;

  @NonNull
  public final LinearLayout layoutGold;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutRecharge;

  @NonNull
  public final FrameLayout layoutSection;

  @NonNull
  public final FrameLayout layoutBean;

  @NonNull
  public final FrameLayout layoutPayment;

  @NonNull
  public final RadioGroup payGroup;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RecyclerView rvBeanList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvUserGold;

  @NonNull
  public final TextView tvPayTip;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvRechargeTip;

  @NonNull
  public final TextView tvDownloadNow;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvDesc;

  /**
   * Typed as GradientTextView rather than TextView, so a subclass must cast this slot to that
   * class.
   */
  @NonNull
  public final GradientTextView tvGradient;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvHint;

  /**
   * The only bound view typed as plain View rather than a more specific widget.
   */
  @NonNull
  public final View viewBlank;

  /**
   * Takes the 31 views positionally; a subclass must pass them in exactly this order, since many
   * neighbours share a type and a swap would still compile.
   */
  protected SourceActivityBuy2DownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout layoutPayType,
      FrameLayout layoutDownload, LinearLayout layoutGold, LinearLayout layoutVip,
      LinearLayout layoutPrice, LinearLayout layoutRecharge, FrameLayout layoutSection,
      FrameLayout layoutBean, FrameLayout layoutPayment, RadioGroup payGroup, RadioButton rbAlipay,
      RadioButton rbWechat, RecyclerView rvBeanList, TextView tvTitle, TextView tvPrice,
      TextView tvPriceValue, TextView tvUserGold, TextView tvPayTip, TextView tvOpenVip,
      TextView tvRechargeTip, TextView tvDownloadNow, TextView tvBalance, TextView tvSubmit,
      TextView tvDesc, GradientTextView tvGradient, TextView tvNotice, TextView tvAgreement,
      TextView tvRefund, TextView tvHint, View viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutPayType = layoutPayType;
    this.layoutDownload = layoutDownload;
    this.layoutGold = layoutGold;
    this.layoutVip = layoutVip;
    this.layoutPrice = layoutPrice;
    this.layoutRecharge = layoutRecharge;
    this.layoutSection = layoutSection;
    this.layoutBean = layoutBean;
    this.layoutPayment = layoutPayment;
    this.payGroup = payGroup;
    this.rbAlipay = rbAlipay;
    this.rbWechat = rbWechat;
    this.rvBeanList = rvBeanList;
    this.tvTitle = tvTitle;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvUserGold = tvUserGold;
    this.tvPayTip = tvPayTip;
    this.tvOpenVip = tvOpenVip;
    this.tvRechargeTip = tvRechargeTip;
    this.tvDownloadNow = tvDownloadNow;
    this.tvBalance = tvBalance;
    this.tvSubmit = tvSubmit;
    this.tvDesc = tvDesc;
    this.tvGradient = tvGradient;
    this.tvNotice = tvNotice;
    this.tvAgreement = tvAgreement;
    this.tvRefund = tvRefund;
    this.tvHint = tvHint;
    this.viewBlank = viewBlank;
  }

  /**
   * Binds an existing view with the default component; the view must come from this layout.
   */
  public static SourceActivityBuy2DownloadBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SourceActivityBuy2DownloadBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The generic ViewDataBinding result is cast to this type, which only holds for a view of
    // source_activity_buy_2_download.
    return (SourceActivityBuy2DownloadBinding)bind(component, view, R.layout.source_activity_buy_2_download);
  }

  @NonNull
  public static SourceActivityBuy2DownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to add the returned root
    // view to a hierarchy.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SourceActivityBuy2DownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflated root take layout parameters from it; attachToRoot decides
    // whether the root is also added to it.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceActivityBuy2DownloadBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflation ends here or in the two-argument form below, both passing this layout id to
    // inflateInternal.
    return (SourceActivityBuy2DownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_buy_2_download, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SourceActivityBuy2DownloadBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false attachToRoot make this equal to the four-argument form without a
    // parent.
    return (SourceActivityBuy2DownloadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.source_activity_buy_2_download, null, false, component);
  }
}
