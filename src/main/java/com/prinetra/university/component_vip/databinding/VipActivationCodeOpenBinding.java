/*
 * Typed handle on vip_activity_vip_activation_code_open. It exposes the code input, head image,
 * name and phone texts and the open button, plus two bindable variables: a TitleCommonBean for the
 * title bar and a ViewClickListener. The setters are abstract; the concrete binding stores the
 * value, marks it dirty and schedules a rebind. All inflate and bind overloads go through
 * ViewDataBinding with this layout id, and those without a component argument use
 * DataBindingUtil's default component.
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
 * Binding for the layout vip_activity_vip_activation_code_open.
 */
public abstract class VipActivationCodeOpenBinding extends ViewDataBinding {
  /**
   * Read back through getTitle; change it only through setTitle, because only the setter marks it
   * dirty so that the title bar is updated.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * Like mTitle, this is set through setClick; the concrete binding installs it as the open
   * button's click listener.
   */
  @Bindable
  protected com.prinetra.university.common_work.listener.ViewClickListener mClick;

  /**
   * Each view field is assigned once in the constructor from the mapped view tree and never
   * reassigned.
   */
  @NonNull
  public final android.widget.EditText etCode;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOpen;

  @NonNull
  public final android.widget.TextView tvPhone;

  protected VipActivationCodeOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etCode,
      android.widget.ImageView ivHead,
      android.widget.TextView tvName,
      android.widget.TextView tvOpen,
      android.widget.TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.ivHead = ivHead;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvPhone = tvPhone;
  }

  /**
   * Implementations push the bean into the included title bar binding on the next rebind; null is
   * accepted.
   */
  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  /**
   * A null listener removes the open button's click handler on the next rebind.
   */
  public abstract void setClick(@Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

  @Nullable
  public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static VipActivationCodeOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivationCodeOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment: the caller places the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_vip_activation_code_open, null, false, component);
  }

  @NonNull
  public static VipActivationCodeOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivationCodeOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_vip_activation_code_open, root, attachToRoot, component);
  }

  public static VipActivationCodeOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipActivationCodeOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from vip_activity_vip_activation_code_open, since the cast relies on the
    // binding for that layout id.
    return (VipActivationCodeOpenBinding) ViewDataBinding.bind(component, view, R.layout.vip_activity_vip_activation_code_open);
  }
}
