/*
 * Abstract data binding for the career_activity_article layout. It has final fields for the view
 * pager, the sliding tab layout and the included title bar binding, and one bindable title bean.
 * inflate and bind create or attach the binding with the default component. A subclass supplies
 * setTitleBean, through which the bean is handed to the title bar.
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
 * Binding for career_activity_article.
 */
public abstract class CareerArticleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * Tab strip from the flyco tablayout library; this binding does not link it to viewPager, so the
   * code using the binding has to do that.
   */
  @NonNull
  public final com.flyco.tablayout.SlidingTabLayout tabLayout;

  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  protected CareerArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.viewpager.widget.ViewPager viewPager,
      com.flyco.tablayout.SlidingTabLayout tabLayout,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static CareerArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<CareerArticleBinding>inflateInternal(inflater, R.layout.career_activity_article, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches to a view already inflated from this layout, and casts the result to this type.
   */
  public static CareerArticleBinding bind(@NonNull View view) {
    return (CareerArticleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.career_activity_article);
  }
}
