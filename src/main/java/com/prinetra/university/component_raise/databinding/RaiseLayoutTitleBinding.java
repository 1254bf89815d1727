/*
 * Typed handle for the shared title bar: back and menu icons, a title text, a center FrameLayout
 * and a ViewStubProxy for the stub that can fill it. The bean is the single bindable variable.
 * setBean is left to the subclass, which watches the bean's title, menu icon and menu click so
 * that later changes to them redraw the bar. The other bindings here reach this binding as
 * includeTitle and feed it their title bean.
 */
package com.prinetra.university.component_raise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

/**
 * Binding for raise_layout_title: back, title, a middle part that a stub fills, and the menu icon, from the bean.
 */
public abstract class RaiseLayoutTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivMenu;

  @NonNull
  public final android.widget.FrameLayout layoutCenter;

  /**
   * Wrapped in a ViewStubProxy, so the stub's later inflation can be reached and bound through
   * this field.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy stubCenter;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Set through setBean, so the subclass can flag the change and re-register its observed fields.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mBean;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register; the
   * title binding passes 3.
   */
  protected RaiseLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivMenu,
      android.widget.FrameLayout layoutCenter,
      androidx.databinding.ViewStubProxy stubCenter,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.layoutCenter = layoutCenter;
    this.stubCenter = stubCenter;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is allowed: the bar then drops its back and menu click listeners.
   */
  public abstract void setBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean bean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getBean() {
    return mBean;
  }

  /**
   * The inflate forms mirror those of the other bindings. When root is given, it supplies layout
   * params, and attachToRoot decides whether the view is also added to it.
   */
  @NonNull
  public static RaiseLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RaiseLayoutTitleBinding>inflateInternal(inflater, R.layout.raise_layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static RaiseLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RaiseLayoutTitleBinding>inflateInternal(inflater, R.layout.raise_layout_title, null, false, component);
  }

  /**
   * Binds a view that was already inflated from raise_layout_title.
   */
  public static RaiseLayoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaiseLayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (RaiseLayoutTitleBinding)bind(component, view, R.layout.raise_layout_title);
  }
}
