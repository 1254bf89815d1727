/*
 * Exposes the recycler view and the included title bar of career_activity_statistics_by_type,
 * together with a bindable title bean. getTitleBean reads the stored mTitleBean field. The
 * subclass implements setTitleBean and carries the bean over to the title bar on its next binding
 * pass.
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
 * Binding for career_activity_statistics_by_type.
 */
public abstract class CareerActivityStatisticsByTypeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Nested binding for the included title_bar_bind layout.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * Null until a bean is set through setTitleBean.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  protected CareerActivityStatisticsByTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * The subclass keeps the bean and requests a rebind instead of touching the title bar
   * immediately.
   */
  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static CareerActivityStatisticsByTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Both inflate and bind use career_activity_statistics_by_type and the default binding
    // component.
    return ViewDataBinding.<CareerActivityStatisticsByTypeBinding>inflateInternal(inflater, R.layout.career_activity_statistics_by_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CareerActivityStatisticsByTypeBinding bind(@NonNull View view) {
    return (CareerActivityStatisticsByTypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.career_activity_statistics_by_type);
  }
}
