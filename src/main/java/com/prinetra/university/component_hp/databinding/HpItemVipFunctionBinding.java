package com.prinetra.university.component_hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_hp.R;

/**
 * Binding for hp_item_vip_function: one tile of the home tab's VIP zone.
 */
public abstract class HpItemVipFunctionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  protected HpItemVipFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  @NonNull
  public static HpItemVipFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static HpItemVipFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HpItemVipFunctionBinding>inflateInternal(inflater, R.layout.hp_item_vip_function, root, attachToRoot, component);
  }

  @NonNull
  public static HpItemVipFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HpItemVipFunctionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HpItemVipFunctionBinding>inflateInternal(inflater, R.layout.hp_item_vip_function, null, false, component);
  }

  /**
   * The view must be the root of hp_item_vip_function, whose tag names the layout.
   */
  public static HpItemVipFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HpItemVipFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    return (HpItemVipFunctionBinding)bind(component, view, R.layout.hp_item_vip_function);
  }
}
