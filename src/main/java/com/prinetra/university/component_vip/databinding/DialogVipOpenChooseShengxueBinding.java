/*
 * Abstract binding for the vip_dialog_vip_open_choose_shengxue layout. It exposes three
 * NestedRadioLayout levels and the NestedRadioGroup payGroup as public fields. Each level has its
 * own price and old-price LinearLayout and TextView. It also exposes a close image, a confirm
 * text, a select text and a blank view. A bindable ViewClickListener presenter is its only
 * variable. setPresenter is implemented in DialogVipOpenChooseShengxueBindingImpl, which attaches
 * the presenter as a click handler. Every static inflate and bind factory resolves to this one
 * layout id, and the overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_vip.R;
import com.kyle.radiogrouplib.NestedRadioGroup;
import com.kyle.radiogrouplib.NestedRadioLayout;

public abstract class DialogVipOpenChooseShengxueBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivClose;

  /**
   * The Impl constructor fills level1Layout, level2Layout and level3Layout from binding slots 15,
   * 10 and 5, not in numeric order.
   */
  @androidx.annotation.NonNull
  public final NestedRadioLayout level1Layout;

  @androidx.annotation.NonNull
  public final NestedRadioLayout level2Layout;

  @androidx.annotation.NonNull
  public final NestedRadioLayout level3Layout;

  @androidx.annotation.NonNull
  public final LinearLayout oldPrice1Layout;

  @androidx.annotation.NonNull
  public final LinearLayout oldPrice2Layout;

  @androidx.annotation.NonNull
  public final LinearLayout oldPrice3Layout;

  @androidx.annotation.NonNull
  public final LinearLayout price1Layout;

  @androidx.annotation.NonNull
  public final LinearLayout price2Layout;

  @androidx.annotation.NonNull
  public final LinearLayout price3Layout;

  /**
   * Neither binding class reads or changes payGroup's checked state; the binding only exposes the
   * view.
   */
  @androidx.annotation.NonNull
  public final NestedRadioGroup payGroup;

  @androidx.annotation.NonNull
  public final TextView oldPrice1Text;

  @androidx.annotation.NonNull
  public final TextView oldPrice2Text;

  @androidx.annotation.NonNull
  public final TextView oldPrice3Text;

  @androidx.annotation.NonNull
  public final TextView price1Text;

  @androidx.annotation.NonNull
  public final TextView price2Text;

  @androidx.annotation.NonNull
  public final TextView price3Text;

  /**
   * selectValidText is mapped by id and has no bound expression, so its content is left to the
   * code using the binding.
   */
  @androidx.annotation.NonNull
  public final TextView selectValidText;

  /**
   * confirmText and ivClose are the only views that receive the presenter as their click listener.
   */
  @androidx.annotation.NonNull
  public final TextView confirmText;

  @androidx.annotation.NonNull
  public final View viewBlank;

  /**
   * Written only through setPresenter. A null value makes the Impl clear the click listeners on
   * its next binding pass.
   */
  @androidx.databinding.Bindable
  protected ViewClickListener presenter;

  /**
   * Views arrive in this parameter order, which the Impl constructor matches slot by slot.
   * Reordering either side silently swaps views of the same type, or fails the cast for views of
   * different types.
   */
  protected DialogVipOpenChooseShengxueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, NestedRadioLayout level1Layout,
      NestedRadioLayout level2Layout, NestedRadioLayout level3Layout, LinearLayout oldPrice1Layout,
      LinearLayout oldPrice2Layout, LinearLayout oldPrice3Layout, LinearLayout price1Layout,
      LinearLayout price2Layout, LinearLayout price3Layout, NestedRadioGroup payGroup,
      TextView oldPrice1Text, TextView oldPrice2Text, TextView oldPrice3Text, TextView price1Text,
      TextView price2Text, TextView price3Text, TextView selectValidText, TextView confirmText,
      View viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.level1Layout = level1Layout;
    this.level2Layout = level2Layout;
    this.level3Layout = level3Layout;
    this.oldPrice1Layout = oldPrice1Layout;
    this.oldPrice2Layout = oldPrice2Layout;
    this.oldPrice3Layout = oldPrice3Layout;
    this.price1Layout = price1Layout;
    this.price2Layout = price2Layout;
    this.price3Layout = price3Layout;
    this.payGroup = payGroup;
    this.oldPrice1Text = oldPrice1Text;
    this.oldPrice2Text = oldPrice2Text;
    this.oldPrice3Text = oldPrice3Text;
    this.price1Text = price1Text;
    this.price2Text = price2Text;
    this.price3Text = price3Text;
    this.selectValidText = selectValidText;
    this.confirmText = confirmText;
    this.viewBlank = viewBlank;
  }

  public abstract void setPresenter(@androidx.annotation.Nullable ViewClickListener presenter);

  @androidx.annotation.Nullable
  public ViewClickListener getPresenter() {
    return presenter;
  }

  /**
   * With attachToRoot true the dialog's root view is added to root. The overload without a root
   * always inflates detached.
   */
  @androidx.annotation.NonNull
  public static DialogVipOpenChooseShengxueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogVipOpenChooseShengxueBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view from this layout instead of inflating a new one.
   */
  public static DialogVipOpenChooseShengxueBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogVipOpenChooseShengxueBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_dialog_vip_open_choose_shengxue, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogVipOpenChooseShengxueBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_dialog_vip_open_choose_shengxue, null, false, component);
  }

  @Deprecated
  public static DialogVipOpenChooseShengxueBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind looks up the binding for this layout id, and the result is cast to this type.
    return (DialogVipOpenChooseShengxueBinding)bind(component, view, R.layout.vip_dialog_vip_open_choose_shengxue);
  }
}
