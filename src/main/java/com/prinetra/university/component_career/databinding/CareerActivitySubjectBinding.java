/*
 * Holds the views of career_activity_subject: three tab labels over a ViewPager, a
 * CareerDataLayout, a major list and a bottom bar. It also holds the included title bar and a
 * bindable title bean. Instances come from inflate or bind, both with the default binding
 * component, and the concrete subclass supplies setTitleBean.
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
 * Binding for career_activity_subject.
 */
public abstract class CareerActivitySubjectBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tabFirst;

  @NonNull
  public final android.widget.TextView tabSecond;

  @NonNull
  public final android.widget.TextView tabThird;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  @NonNull
  public final com.prinetra.university.component_career.widget.CareerDataLayout dataLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvMajor;

  @NonNull
  public final android.widget.LinearLayout layoutBottomBar;

  /**
   * Nested binding of the included title_bar_bind layout; the title bean reaches it only through
   * the subclass.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * Null until setTitleBean is called; getTitleBean returns it as stored.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  protected CareerActivitySubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tabFirst,
      android.widget.TextView tabSecond,
      android.widget.TextView tabThird,
      androidx.viewpager.widget.ViewPager viewPager,
      com.prinetra.university.component_career.widget.CareerDataLayout dataLayout,
      androidx.recyclerview.widget.RecyclerView rvMajor,
      android.widget.LinearLayout layoutBottomBar,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabFirst = tabFirst;
    this.tabSecond = tabSecond;
    this.tabThird = tabThird;
    this.viewPager = viewPager;
    this.dataLayout = dataLayout;
    this.rvMajor = rvMajor;
    this.layoutBottomBar = layoutBottomBar;
    this.titleBar = titleBar;
  }

  /**
   * The subclass stores the bean in mTitleBean, marks it dirty and schedules a rebind, so the
   * title bar updates on the next binding pass rather than at once.
   */
  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static CareerActivitySubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both this and bind name career_activity_subject and use the default binding component.
    return ViewDataBinding.<CareerActivitySubjectBinding>inflateInternal(inflater, R.layout.career_activity_subject, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CareerActivitySubjectBinding bind(@NonNull View view) {
    return (CareerActivitySubjectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.career_activity_subject);
  }
}
