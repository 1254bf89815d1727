/*
 * Abstract data binding for the career_activity_video layout, laid out like the article binding:
 * final fields for a view pager, a sliding tab layout and the included title bar binding. Its
 * bindable variable is named title rather than titleBean, so callers use setTitle and getTitle,
 * and the BR id differs.
 */
package com.prinetra.university.component_career.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_career.R;

/**
 * Binding for career_activity_video.
 */
public abstract class CareerVideoBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  /**
   * Binding of the included title bar layout; the title is passed to it as its bean.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * Written only through setTitle in a subclass; getTitle returns it, possibly null.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  protected CareerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager viewPager,
      com.flyco.tablayout.SlidingTabLayout tabLayout,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static CareerVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates career_activity_video and returns its binding; with attachToRoot false, the root is
    // used only for layout parameters.
    return ViewDataBinding.<CareerVideoBinding>inflateInternal(inflater, R.layout.career_activity_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CareerVideoBinding bind(@NonNull View view) {
    return (CareerVideoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.career_activity_video);
  }
}
