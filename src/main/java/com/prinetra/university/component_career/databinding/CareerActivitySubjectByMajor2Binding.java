/*
 * Abstract data binding for the career_activity_subject_by_major_2 layout. It exposes the layout's
 * data layout, expandable list and included title bar binding as final fields, and holds one
 * bindable variable, the title bean. The static inflate and bind methods build or attach the
 * binding through ViewDataBinding with the default binding component. A subclass implements
 * setTitleBean, which is how the bean reaches the title bar.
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
 * Binding for career_activity_subject_by_major_2.
 */
public abstract class CareerActivitySubjectByMajor2Binding extends ViewDataBinding {
  /**
   * Filled once by the constructor from the views the subclass maps by id, and never reassigned.
   */
  @NonNull
  public final com.prinetra.university.component_career.widget.CareerDataLayout dataLayout;

  @NonNull
  public final android.widget.ExpandableListView expandableListView;

  /**
   * Binding of the included title bar layout, so its own variables can be driven from this
   * binding.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * Read by getTitleBean and written only through setTitleBean, so it stays null until that is
   * called.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  protected CareerActivitySubjectByMajor2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prinetra.university.component_career.widget.CareerDataLayout dataLayout,
      android.widget.ExpandableListView expandableListView,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataLayout = dataLayout;
    this.expandableListView = expandableListView;
    this.titleBar = titleBar;
  }

  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static CareerActivitySubjectByMajor2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and returns its binding; attachToRoot has the same meaning as in
    // LayoutInflater.inflate.
    return ViewDataBinding.<CareerActivitySubjectByMajor2Binding>inflateInternal(inflater, R.layout.career_activity_subject_by_major_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static CareerActivitySubjectByMajor2Binding bind(@NonNull View view) {
    return (CareerActivitySubjectByMajor2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.career_activity_subject_by_major_2);
  }
}
