/*
 * Holds the views of the announcement detail screen and the title value for its title bar, along
 * with inflate and bind overloads that make or attach to that layout. titleBar is the binding of
 * the included title bar, so the page's title reaches the bar through setTitle rather than through
 * the bar's views one by one. The name, date and body container have no binding expressions and
 * are reached only through their fields.
 */
package com.prinetra.university.component_hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_hp.R;

/**
 * Binding for hp_activity_announcement_detail: the title bar (title), the announcement's title and date, and the container of its web body.
 */
public abstract class HpActivityAnnouncementDetailBinding extends ViewDataBinding {
  /**
   * An empty container: this binding puts nothing into it, so any content must be added through
   * this field.
   */
  @NonNull
  public final android.widget.FrameLayout layoutBrower;

  /**
   * Child binding of the included title_bar_bind layout, bound in the same pass as this one.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  @NonNull
  public final android.widget.TextView tvGongGaoDate;

  @NonNull
  public final android.widget.TextView tvGongGaoName;

  /**
   * Passed on unchanged as titleBar's bean, and null is passed on too.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  protected HpActivityAnnouncementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout layoutBrower,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar,
      android.widget.TextView tvGongGaoDate,
      android.widget.TextView tvGongGaoName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBrower = layoutBrower;
    this.titleBar = titleBar;
    this.tvGongGaoDate = tvGongGaoDate;
    this.tvGongGaoName = tvGongGaoName;
  }

  /**
   * Abstract so the subclass can mark title dirty and rebind; the bar updates on the next pass.
   */
  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  /**
   * With attachToRoot false the screen's root comes back unattached, and root only supplies its
   * layout params.
   */
  @NonNull
  public static HpActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static HpActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HpActivityAnnouncementDetailBinding>inflateInternal(inflater, R.layout.hp_activity_announcement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HpActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HpActivityAnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HpActivityAnnouncementDetailBinding>inflateInternal(inflater, R.layout.hp_activity_announcement_detail, null, false, component);
  }

  /**
   * The view must be the root of hp_activity_announcement_detail, whose tag names the layout.
   */
  public static HpActivityAnnouncementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HpActivityAnnouncementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (HpActivityAnnouncementDetailBinding)bind(component, view, R.layout.hp_activity_announcement_detail);
  }
}
