/*
 * Holds the views of career_activity_subject_by_data: a combination label, a CareerBarChartView,
 * three section lists, a "more" row with its label, a statistics block with its list, and the
 * included title bar. Bindings come from inflate or bind with the default binding component. The
 * title bean is stored here and read by getTitleBean. The subclass implements setTitleBean and
 * pushes the bean into the title bar.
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
 * Binding for career_activity_subject_by_data.
 */
public abstract class CareerActivitySubjectByDataBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCombine;

  @NonNull
  public final com.prinetra.university.component_career.view.CareerBarChartView chartView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSectionA;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSectionB;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvSectionC;

  @NonNull
  public final android.widget.LinearLayout layoutMore;

  @NonNull
  public final android.widget.TextView tvMore;

  @NonNull
  public final android.widget.LinearLayout layoutStatistics;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStatistics;

  /**
   * Nested binding of the included title_bar_bind layout, refreshed together with this one.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * Stays null until setTitleBean runs; getTitleBean returns it as stored.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  /**
   * The subclass passes the views in field order after locating them in the inflated tree, and
   * each is kept in a final field.
   */
  protected CareerActivitySubjectByDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCombine,
      com.prinetra.university.component_career.view.CareerBarChartView chartView,
      androidx.recyclerview.widget.RecyclerView rvSectionA,
      androidx.recyclerview.widget.RecyclerView rvSectionB,
      androidx.recyclerview.widget.RecyclerView rvSectionC,
      android.widget.LinearLayout layoutMore,
      android.widget.TextView tvMore,
      android.widget.LinearLayout layoutStatistics,
      androidx.recyclerview.widget.RecyclerView rvStatistics,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCombine = tvCombine;
    this.chartView = chartView;
    this.rvSectionA = rvSectionA;
    this.rvSectionB = rvSectionB;
    this.rvSectionC = rvSectionC;
    this.layoutMore = layoutMore;
    this.tvMore = tvMore;
    this.layoutStatistics = layoutStatistics;
    this.rvStatistics = rvStatistics;
    this.titleBar = titleBar;
  }

  /**
   * The subclass stores the bean, marks it dirty and schedules a rebind, so the title bar changes
   * on the next binding pass.
   */
  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static CareerActivitySubjectByDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the same layout id as bind below, and both use the default binding component.
    return ViewDataBinding.<CareerActivitySubjectByDataBinding>inflateInternal(inflater, R.layout.career_activity_subject_by_data, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CareerActivitySubjectByDataBinding bind(@NonNull View view) {
    return (CareerActivitySubjectByDataBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.career_activity_subject_by_data);
  }
}
