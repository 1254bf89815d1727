/*
 * Declares the abstract binding for the vip_item_vip_function row layout. It holds five view
 * references and two bindable variables: a VipIsOpenedItemBean holding the row's data and a
 * ViewClickListener for the row. Subclasses supply the views through the constructor and implement
 * both setters, which decide how the variables reach the views. The getters only return the stored
 * fields. The static inflate and bind overloads go through ViewDataBinding with DataBindingUtil's
 * default component unless one is given.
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
 * Binding for the layout vip_item_vip_function.
 */
public abstract class VipFunctionItemBinding extends ViewDataBinding {
  /**
   * Row data; the subclass reads the icon resource, title and description from it.
   */
  @Bindable
  protected com.prinetra.university.component_vip.bean.VipIsOpenedItemBean mBean;

  /**
   * Row click handler; the subclass wraps it in an Android OnClickListener.
   */
  @Bindable
  protected com.prinetra.university.common_work.listener.ViewClickListener mClick;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout layoutFunction;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Each view argument is stored once in a final field; argument order follows the field names
   * alphabetically, not their order in the layout.
   */
  protected VipFunctionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      android.widget.ImageView ivIcon,
      android.widget.LinearLayout layoutFunction,
      android.widget.TextView tvDesc,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.layoutFunction = layoutFunction;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can mark the bean dirty and schedule a rebind.
   */
  public abstract void setBean(@Nullable com.prinetra.university.component_vip.bean.VipIsOpenedItemBean bean);

  @Nullable
  public com.prinetra.university.component_vip.bean.VipIsOpenedItemBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

  @Nullable
  public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static VipFunctionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the row comes back detached, with no layout params taken
    // from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_vip_function, null, false, component);
  }

  @NonNull
  public static VipFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps the parent so inflation can use its layout params, while attachToRoot lets the caller
    // decide whether the row is added right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipFunctionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_vip_function, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated row instead of inflating a new one.
   */
  public static VipFunctionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipFunctionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vip_item_vip_function.
    return (VipFunctionItemBinding) ViewDataBinding.bind(component, view, R.layout.vip_item_vip_function);
  }
}
