/*
 * Declares the binding for the vip_dialog_vip_open_choose_volunteer layout. The layout has three
 * NestedRadioLayout entries inside a NestedRadioGroup, each with its own price, old-price and
 * extra text views, plus close, submit, validity-text and blank views. The class exposes
 * twenty-six views as final fields and one bindable variable, volunteerBean, typed as
 * ViewClickListener. Static inflate overloads build the layout with or without a parent, and bind
 * wraps an existing view tree. The short overloads use DataBindingUtil's default component. The
 * subclass implements the setter and decides how the variable reaches the views.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_vip.R;
import com.kyle.radiogrouplib.NestedRadioGroup;
import com.kyle.radiogrouplib.NestedRadioLayout;

public abstract class VipOpenChooseVolunteerDialogBinding extends ViewDataBinding {
  /**
   * This holds a ViewClickListener, not a data object. The subclass routes clicks on the close
   * image and the submit text to it.
   */
  @Bindable
  protected ViewClickListener volunteerBean;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedRadioLayout layoutLevel1;

  @NonNull
  public final NestedRadioLayout layoutLevel2;

  @NonNull
  public final NestedRadioLayout layoutLevel3;

  @NonNull
  public final LinearLayout llOldPrice1;

  @NonNull
  public final LinearLayout llOldPrice2;

  @NonNull
  public final LinearLayout llOldPrice3;

  @NonNull
  public final LinearLayout llPrice1;

  @NonNull
  public final LinearLayout llPrice2;

  @NonNull
  public final LinearLayout llPrice3;

  @NonNull
  public final NestedRadioGroup payGroup;

  @NonNull
  public final LinearLayout priceLl1;

  @NonNull
  public final LinearLayout priceLl2;

  @NonNull
  public final LinearLayout priceLl3;

  @NonNull
  public final TextView tvLijian1;

  @NonNull
  public final TextView tvLijian2;

  @NonNull
  public final TextView tvLijian3;

  @NonNull
  public final TextView tvOldPrice1;

  @NonNull
  public final TextView tvOldPrice2;

  @NonNull
  public final TextView tvOldPrice3;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPrice3;

  @NonNull
  public final TextView tvSelectValid;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final View viewBlank;

  /**
   * The twenty-six views arrive in this parameter order. The subclass matches the order by casting
   * each array slot to the type expected here, so a slot holding another view type fails with
   * ClassCastException there.
   */
  protected VipOpenChooseVolunteerDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, NestedRadioLayout layoutLevel1,
      NestedRadioLayout layoutLevel2, NestedRadioLayout layoutLevel3, LinearLayout llOldPrice1,
      LinearLayout llOldPrice2, LinearLayout llOldPrice3, LinearLayout llPrice1,
      LinearLayout llPrice2, LinearLayout llPrice3, NestedRadioGroup payGroup,
      LinearLayout priceLl1, LinearLayout priceLl2, LinearLayout priceLl3, TextView tvLijian1,
      TextView tvLijian2, TextView tvLijian3, TextView tvOldPrice1, TextView tvOldPrice2,
      TextView tvOldPrice3, TextView tvPrice1, TextView tvPrice2, TextView tvPrice3,
      TextView tvSelectValid, TextView tvSubmit, View viewBlank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutLevel1 = layoutLevel1;
    this.layoutLevel2 = layoutLevel2;
    this.layoutLevel3 = layoutLevel3;
    this.llOldPrice1 = llOldPrice1;
    this.llOldPrice2 = llOldPrice2;
    this.llOldPrice3 = llOldPrice3;
    this.llPrice1 = llPrice1;
    this.llPrice2 = llPrice2;
    this.llPrice3 = llPrice3;
    this.payGroup = payGroup;
    this.priceLl1 = priceLl1;
    this.priceLl2 = priceLl2;
    this.priceLl3 = priceLl3;
    this.tvLijian1 = tvLijian1;
    this.tvLijian2 = tvLijian2;
    this.tvLijian3 = tvLijian3;
    this.tvOldPrice1 = tvOldPrice1;
    this.tvOldPrice2 = tvOldPrice2;
    this.tvOldPrice3 = tvOldPrice3;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvSelectValid = tvSelectValid;
    this.tvSubmit = tvSubmit;
    this.viewBlank = viewBlank;
  }

  /**
   * The concrete binding stores the listener, sets a dirty bit and requests a rebind. Null is
   * accepted and removes the click handlers on the next pass.
   */
  public abstract void setVolunteerBean(@Nullable ViewClickListener volunteerBean);

  @Nullable
  public ViewClickListener getVolunteerBean() {
    return this.volunteerBean;
  }

  @NonNull
  public static VipOpenChooseVolunteerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipOpenChooseVolunteerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_dialog_vip_open_choose_volunteer, null, false, component);
  }

  @NonNull
  public static VipOpenChooseVolunteerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipOpenChooseVolunteerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_dialog_vip_open_choose_volunteer, parent, attachToParent, component);
  }

  /**
   * Uses the default component and suits a view that some other inflater has already created from
   * this layout.
   */
  public static VipOpenChooseVolunteerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipOpenChooseVolunteerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from vip_dialog_vip_open_choose_volunteer rather than
    // creating a new one.
    return ViewDataBinding.bind(component, view, R.layout.vip_dialog_vip_open_choose_volunteer);
  }
}
