/*
 * Holds the single ImageView of the layout vip_item_case2 together with a bindable VipCaseBean,
 * and offers one inflate and one bind factory, both using the default binding component.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipCaseBean;

/**
 * Binding for the layout vip_item_case2, one success case of a VIP card's intro; VipCaseImageBinding
 * shows its bean.
 */
public abstract class VipCaseItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivVipCase;

  /**
   * It has no initializer and is written only through setBean, which a subclass implements.
   * getBean returns it as is.
   */
  @Bindable
  protected VipCaseBean bean;

  protected VipCaseItemBinding2(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivVipCase) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVipCase = ivVipCase;
  }

  public abstract void setBean(@Nullable VipCaseBean bean);

  @Nullable
  public VipCaseBean getBean() {
    return bean;
  }

  @NonNull
  public static VipCaseItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Unlike the other bindings here, there is no overload that takes a component or omits the
    // parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_case2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static VipCaseItemBinding2 bind(@NonNull View view) {
    // The cast assumes the view was inflated from vip_item_case2.
    return (VipCaseItemBinding2) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.vip_item_case2);
  }
}
