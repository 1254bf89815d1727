/*
 * Abstract binding for the vip_item_counselor layout. It holds the layout's image view and two
 * text views as public fields, plus a bindable CounselorBean, and offers static inflate and bind
 * factories. Every factory ends in ViewDataBinding.inflateInternal or the base bind call with the
 * same layout id. The overloads that take no component pass DataBindingUtil.getDefaultComponent().
 * setCounselor is implemented by VipItemCounselorBindingImpl, which copies the bean's values into
 * the three views.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.CounselorBean;

public abstract class VipItemCounselorBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView ivHead;

  @androidx.annotation.NonNull
  public final TextView tvIntroduction;

  @androidx.annotation.NonNull
  public final TextView tvName;

  /**
   * Last bean passed to setCounselor. Only that setter writes it, and it stays null until a bean
   * is set.
   */
  @androidx.databinding.Bindable
  protected CounselorBean counselor;

  protected VipItemCounselorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHead, TextView tvIntroduction, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvIntroduction = tvIntroduction;
    this.tvName = tvName;
  }

  public abstract void setCounselor(@androidx.annotation.Nullable CounselorBean counselor);

  @androidx.annotation.Nullable
  public CounselorBean getCounselor() {
    return counselor;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With a null root and false, the
   * binding's root view is returned detached.
   */
  @androidx.annotation.NonNull
  public static VipItemCounselorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static VipItemCounselorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from vip_item_counselor instead of inflating a new one.
   */
  public static VipItemCounselorBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static VipItemCounselorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_counselor, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static VipItemCounselorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_counselor, null, false, component);
  }

  @Deprecated
  public static VipItemCounselorBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The base bind looks up the binding for the vip_item_counselor layout id, and the result is
    // cast to this type.
    return (VipItemCounselorBinding)bind(component, view, R.layout.vip_item_counselor);
  }
}
