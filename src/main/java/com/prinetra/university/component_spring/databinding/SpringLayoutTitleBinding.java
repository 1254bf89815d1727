/*
 * Declares the binding type for the title layout: the back arrow, the title frame and a stub
 * wrapped in a ViewStubProxy, plus the bindable TitleCommonBean that the subclass applies. Static
 * inflate and bind factories all resolve to R.layout.spring_layout_title, using the default
 * component unless one is supplied.
 */
package com.prinetra.university.component_spring.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_spring.R;

/**
 * Binding for spring_layout_title: the back arrow and a frame whose stub the screen fills.
 */
public abstract class SpringLayoutTitleBinding extends ViewDataBinding {
  /**
   * Back arrow; its click listener comes from the bean's common click on each rebind.
   */
  @NonNull
  public final android.widget.ImageView ivBack;

  /**
   * Frame holding the title content; set once in the constructor.
   */
  @NonNull
  public final android.widget.FrameLayout titleLayout;

  /**
   * Proxy around the ViewStub, kept so the stub can be inflated later and its result reached
   * through the proxy.
   */
  @NonNull
  public final androidx.databinding.ViewStubProxy titleStub;

  /**
   * Written through setBean; SpringHomeBindingImpl sets it from its own mTitle on every rebind.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mBean;

  protected SpringLayoutTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack,
      android.widget.FrameLayout titleLayout,
      androidx.databinding.ViewStubProxy titleStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.titleLayout = titleLayout;
    this.titleStub = titleStub;
  }

  /**
   * Implemented by the subclass, which also requests the rebind that applies the bean.
   */
  public abstract void setBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean bean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getBean() {
    return mBean;
  }

  @NonNull
  public static SpringLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpringLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates spring_layout_title into root when attachToRoot is true; otherwise it only uses
    // root for layout parameters.
    return ViewDataBinding.<SpringLayoutTitleBinding>inflateInternal(inflater, R.layout.spring_layout_title, root, attachToRoot, component);
  }

  @NonNull
  public static SpringLayoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpringLayoutTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root itself.
    return ViewDataBinding.<SpringLayoutTitleBinding>inflateInternal(inflater, R.layout.spring_layout_title, null, false, component);
  }

  public static SpringLayoutTitleBinding bind(@NonNull View view) {
    // Binds a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpringLayoutTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpringLayoutTitleBinding)bind(component, view, R.layout.spring_layout_title);
  }
}
