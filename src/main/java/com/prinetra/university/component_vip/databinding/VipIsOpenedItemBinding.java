/*
 * Declares the abstract binding for the vip_item_is_opened list row. It holds five view references
 * and two bindable variables: a VipIsOpenedItemBean with the row's content and a
 * ViewClickListener. The bean type is the same one VipFunctionItemBinding uses, but here the
 * variables are named item and clickListener, and the clickable container is layoutItem.
 * Subclasses supply the views and implement both setters; the getters only return the stored
 * fields. The static inflate and bind overloads use DataBindingUtil's default component unless one
 * is passed.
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
 * Binding for the layout vip_item_is_opened.
 */
public abstract class VipIsOpenedItemBinding extends ViewDataBinding {
  /**
   * Row content, of the same bean type as the function row's bean.
   */
  @Bindable
  protected com.prinetra.university.component_vip.bean.VipIsOpenedItemBean mItem;

  /**
   * Click handler for the row; the subclass decides which view receives it.
   */
  @Bindable
  protected com.prinetra.university.common_work.listener.ViewClickListener mClickListener;

  @NonNull
  public final android.view.View divider;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.LinearLayout layoutItem;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Views are stored once in final fields; the parameters follow alphabetical field order, which a
   * subclass must match.
   */
  protected VipIsOpenedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View divider,
      android.widget.ImageView ivIcon,
      android.widget.LinearLayout layoutItem,
      android.widget.TextView tvDesc,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.ivIcon = ivIcon;
    this.layoutItem = layoutItem;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can mark the item dirty and schedule a rebind.
   */
  public abstract void setItem(@Nullable com.prinetra.university.component_vip.bean.VipIsOpenedItemBean item);

  @Nullable
  public com.prinetra.university.component_vip.bean.VipIsOpenedItemBean getItem() {
    return mItem;
  }

  /**
   * Abstract for the same reason as setItem: storing the field alone would not update the views.
   */
  public abstract void setClickListener(@Nullable com.prinetra.university.common_work.listener.ViewClickListener clickListener);

  @Nullable
  public com.prinetra.university.common_work.listener.ViewClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static VipIsOpenedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipIsOpenedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false return a detached row with no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_is_opened, null, false, component);
  }

  @NonNull
  public static VipIsOpenedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the parent so its layout params apply; attachToRoot decides whether the row is added
    // now.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipIsOpenedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_is_opened, root, attachToRoot, component);
  }

  public static VipIsOpenedItemBinding bind(@NonNull View view) {
    // Wraps an existing row view without inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipIsOpenedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vip_item_is_opened.
    return (VipIsOpenedItemBinding) ViewDataBinding.bind(component, view, R.layout.vip_item_is_opened);
  }
}
