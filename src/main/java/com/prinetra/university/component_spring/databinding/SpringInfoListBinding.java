/*
 * Declares the binding type for the info list screen. It holds the content frame and the included
 * title bar, keeps the bindable title bean that subclasses set, and offers static inflate and bind
 * factories that all resolve to R.layout.spring_activity_info_list. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones that take it.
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
 * Binding for spring_activity_info_list: the title and the frame of the news list.
 */
public abstract class SpringInfoListBinding extends ViewDataBinding {
  /**
   * Frame the screen fills with its list content; set once in the constructor.
   */
  @NonNull
  public final android.widget.FrameLayout layoutContent;

  /**
   * Binding of the included title bar; the implementation passes mTitle to it on each rebind.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * Written only through setTitle in a subclass; getTitle returns the last value set, or null
   * before any.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the
   * binding can track.
   */
  protected SpringInfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout layoutContent,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.titleBar = titleBar;
  }

  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static SpringInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpringInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpringInfoListBinding>inflateInternal(inflater, R.layout.spring_activity_info_list, root, attachToRoot, component);
  }

  @NonNull
  public static SpringInfoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpringInfoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root view is unattached and lacks parent layout
    // parameters.
    return ViewDataBinding.<SpringInfoListBinding>inflateInternal(inflater, R.layout.spring_activity_info_list, null, false, component);
  }

  public static SpringInfoListBinding bind(@NonNull View view) {
    // For a view tree already inflated from this layout, rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpringInfoListBinding bind(@NonNull View view, @Nullable Object component) {
    return (SpringInfoListBinding)bind(component, view, R.layout.spring_activity_info_list);
  }
}
