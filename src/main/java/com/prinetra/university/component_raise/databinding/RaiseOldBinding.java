/*
 * Abstract binding for the raise_activity_old layout. It exposes two DropFilterView filters, the
 * refresh layout, the past-paper list and the included title-bar binding as final fields, plus one
 * bindable title bean. The static inflate and bind factories all resolve through ViewDataBinding
 * with this layout id. The forms without a component pass DataBindingUtil's default component.
 * RaiseOldBindingImpl implements setTitleBean by storing the bean and scheduling a rebind that
 * forwards it to titleBar.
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
 * Binding for raise_activity_old: the year and subject filters and the past papers.
 */
public abstract class RaiseOldBinding extends ViewDataBinding {
  /**
   * filterSubject is filled from filter_subject and filterYear from filter_year. Both share the
   * DropFilterView type, so swapping them compiles without error.
   */
  @NonNull
  public final com.prinetra.university.component_raise.widget.DropFilterView filterSubject;

  @NonNull
  public final com.prinetra.university.component_raise.widget.DropFilterView filterYear;

  @NonNull
  public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOld;

  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * Set only through setTitleBean. It stays null until a bean is given.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  protected RaiseOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prinetra.university.component_raise.widget.DropFilterView filterSubject,
      com.prinetra.university.component_raise.widget.DropFilterView filterYear,
      com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh,
      androidx.recyclerview.widget.RecyclerView rvOld,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterSubject = filterSubject;
    this.filterYear = filterYear;
    this.layoutRefresh = layoutRefresh;
    this.rvOld = rvOld;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the bean and request a rebind. The title bar changes on the next binding
   * pass, not within this call.
   */
  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static RaiseOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root, as LayoutInflater does.
    return ViewDataBinding.<RaiseOldBinding>inflateInternal(inflater, R.layout.raise_activity_old, root, attachToRoot, component);
  }

  @NonNull
  public static RaiseOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and leaves the root detached, so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<RaiseOldBinding>inflateInternal(inflater, R.layout.raise_activity_old, null, false, component);
  }

  public static RaiseOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaiseOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from raise_activity_old.
    return (RaiseOldBinding)bind(component, view, R.layout.raise_activity_old);
  }
}
