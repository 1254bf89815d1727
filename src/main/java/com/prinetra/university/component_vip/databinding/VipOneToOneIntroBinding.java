/*
 * Declares the typed view references and one bindable VipPriceBean for the
 * vip_fragment_vip_one_to_one_intro layout, plus the static inflate and bind factories. setPrice
 * is left to the concrete subclass, which stores the value and schedules a rebind; getPrice just
 * returns the stored field without touching any view. Calls without a component argument use
 * DataBindingUtil's default component and delegate to the deprecated overloads.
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
 * Binding for the layout vip_fragment_vip_one_to_one_intro.
 */
public abstract class VipOneToOneIntroBinding extends ViewDataBinding {
  @Bindable
  protected com.prinetra.university.component_vip.bean.VipPriceBean mPrice;

  @NonNull
  public final cn.bingoogolapple.bgabanner.BGABanner banner;

  @NonNull
  public final android.widget.LinearLayout expertContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFunction;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIndicator;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollview;

  @NonNull
  public final android.widget.TextView tvExpertTitle;

  @NonNull
  public final android.widget.TextView tvVipFbiWarn;

  protected VipOneToOneIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.bingoogolapple.bgabanner.BGABanner banner,
      android.widget.LinearLayout expertContainer,
      androidx.recyclerview.widget.RecyclerView rvFunction,
      androidx.recyclerview.widget.RecyclerView rvIndicator,
      androidx.core.widget.NestedScrollView scrollview,
      android.widget.TextView tvExpertTitle,
      android.widget.TextView tvVipFbiWarn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.expertContainer = expertContainer;
    this.rvFunction = rvFunction;
    this.rvIndicator = rvIndicator;
    this.scrollview = scrollview;
    this.tvExpertTitle = tvExpertTitle;
    this.tvVipFbiWarn = tvVipFbiWarn;
  }

  /**
   * Implementations store the price and request a rebind; the views change only when the pending
   * bindings run.
   */
  public abstract void setPrice(@Nullable com.prinetra.university.component_vip.bean.VipPriceBean price);

  @Nullable
  public com.prinetra.university.component_vip.bean.VipPriceBean getPrice() {
    // Returns null until setPrice has been called.
    return mPrice;
  }

  @NonNull
  public static VipOneToOneIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipOneToOneIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached; the caller places the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_vip_one_to_one_intro, null, false, component);
  }

  @NonNull
  public static VipOneToOneIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipOneToOneIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root tree is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_vip_one_to_one_intro, root, attachToRoot, component);
  }

  public static VipOneToOneIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipOneToOneIntroBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of this layout for the cast to hold.
    return (VipOneToOneIntroBinding) ViewDataBinding.bind(component, view, R.layout.vip_fragment_vip_one_to_one_intro);
  }
}
