/*
 * Abstract binding for the raise_activity_my_wrong layout. It exposes the refresh layout, the list
 * and the included title-bar binding as final view fields, plus one bindable title bean. Every
 * inflate and bind factory resolves through ViewDataBinding with this layout id. The overloads
 * without a component pass DataBindingUtil's default component. RaiseMyWrongBindingImpl supplies
 * setTitleBean, which stores the bean and schedules a rebind that hands the bean to titleBar.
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
 * Binding for raise_activity_my_wrong: the subjects of the wrong-question book.
 */
public abstract class RaiseMyWrongBinding extends ViewDataBinding {
  @NonNull
  public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWrong;

  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * Holds the bean last given to setTitleBean. getTitleBean returns null until one has been set.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  protected RaiseMyWrongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh,
      androidx.recyclerview.widget.RecyclerView rvWrong,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRefresh = layoutRefresh;
    this.rvWrong = rvWrong;
    this.titleBar = titleBar;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind, so the title bar changes
   * on the next binding pass rather than immediately.
   */
  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static RaiseMyWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseMyWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root, as with
    // LayoutInflater.inflate. The returned binding is the one DataBindingUtil's mapper creates for
    // this layout id.
    return ViewDataBinding.<RaiseMyWrongBinding>inflateInternal(inflater, R.layout.raise_activity_my_wrong, root, attachToRoot, component);
  }

  @NonNull
  public static RaiseMyWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseMyWrongBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated root detached. The caller adds
    // getRoot() to its own hierarchy.
    return ViewDataBinding.<RaiseMyWrongBinding>inflateInternal(inflater, R.layout.raise_activity_my_wrong, null, false, component);
  }

  public static RaiseMyWrongBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaiseMyWrongBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated raise_activity_my_wrong layout.
    return (RaiseMyWrongBinding)bind(component, view, R.layout.raise_activity_my_wrong);
  }
}
