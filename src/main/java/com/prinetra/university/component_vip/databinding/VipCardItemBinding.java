/*
 * Declares the typed handle for the card layout vip_item_tab_open_intro_card. It holds fifteen
 * final view fields that the constructor sets once, plus static factories that either inflate the
 * layout or wrap a view that was already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that same layout id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The class has no bindable
 * variables, so callers fill the views directly through the public fields.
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
 * Binding for the layout vip_item_tab_open_intro_card.
 */
public abstract class VipCardItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and non-null and are assigned only in the constructor. A layout
   * change that adds or drops one of these views must change this constructor and the subclass
   * that supplies the views.
   */
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.ImageView ivBg;

  @NonNull
  public final android.widget.LinearLayout layoutDuokuiUnopened;

  @NonNull
  public final android.widget.LinearLayout layoutOpened;

  @NonNull
  public final android.widget.LinearLayout layoutShengxueUnopened;

  @NonNull
  public final android.widget.TextView tvCardName;

  @NonNull
  public final android.widget.TextView tvGrade;

  @NonNull
  public final android.widget.TextView tvLevel;

  @NonNull
  public final android.widget.TextView tvMinPrice;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvPriceLabel;

  @NonNull
  public final android.widget.TextView tvPriceUnit;

  @NonNull
  public final android.widget.TextView tvPrivilegeCount;

  @NonNull
  public final android.widget.TextView tvPrivilegeDesc;

  @NonNull
  public final android.widget.TextView tvValidity;

  /**
   * The views arrive in field order, already cast by the subclass. _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected VipCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar,
      android.widget.ImageView ivBg,
      android.widget.LinearLayout layoutDuokuiUnopened,
      android.widget.LinearLayout layoutOpened,
      android.widget.LinearLayout layoutShengxueUnopened,
      android.widget.TextView tvCardName,
      android.widget.TextView tvGrade,
      android.widget.TextView tvLevel,
      android.widget.TextView tvMinPrice,
      android.widget.TextView tvNickname,
      android.widget.TextView tvPriceLabel,
      android.widget.TextView tvPriceUnit,
      android.widget.TextView tvPrivilegeCount,
      android.widget.TextView tvPrivilegeDesc,
      android.widget.TextView tvValidity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.layoutDuokuiUnopened = layoutDuokuiUnopened;
    this.layoutOpened = layoutOpened;
    this.layoutShengxueUnopened = layoutShengxueUnopened;
    this.tvCardName = tvCardName;
    this.tvGrade = tvGrade;
    this.tvLevel = tvLevel;
    this.tvMinPrice = tvMinPrice;
    this.tvNickname = tvNickname;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPrivilegeCount = tvPrivilegeCount;
    this.tvPrivilegeDesc = tvPrivilegeDesc;
    this.tvValidity = tvValidity;
  }

  @NonNull
  public static VipCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container. Use the
    // three-argument form when the parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attach false returns the new view detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_tab_open_intro_card, null, false, component);
  }

  @NonNull
  public static VipCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipCardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_tab_open_intro_card, root, attachToRoot, component);
  }

  public static VipCardItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipCardItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vip_item_tab_open_intro_card.
    return (VipCardItemBinding) ViewDataBinding.bind(component, view, R.layout.vip_item_tab_open_intro_card);
  }
}
