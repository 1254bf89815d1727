/*
 * Declares the typed view references and the title-bean variable for the live home layout: a tab
 * layout, a content frame and an included title bar. A concrete subclass supplies setTitleBean and
 * the rebind logic. inflate and bind create that subclass through the default binding component
 * for R.layout.live_activity_live_home, so callers only ever hold this abstract type.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.R;

/**
 * Binding for live_activity_live_home.
 */
public abstract class LiveHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.flyco.tablayout.CommonTabLayout tabLayout;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * getTitleBean reads this field; the subclass setter writes it and also marks it dirty, so
   * assigning it directly would not trigger a rebind.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  protected LiveHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.flyco.tablayout.CommonTabLayout tabLayout,
      android.widget.FrameLayout flContent,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.flContent = flContent;
    this.titleBar = titleBar;
  }

  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static LiveHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the inflated
    // view is not added to it.
    return ViewDataBinding.<LiveHomeBinding>inflateInternal(inflater, R.layout.live_activity_live_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LiveHomeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout; the cast relies on the layout
    // resource matching.
    return (LiveHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_activity_live_home);
  }
}
