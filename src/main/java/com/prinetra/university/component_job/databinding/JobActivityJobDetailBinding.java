/*
 * Abstract data binding for the job detail layout. It holds typed references to the layout's list,
 * its intro text and the included title bar, plus the titleBean variable. All the static inflate
 * and bind factories resolve through the layout id job_activity_job_detail, and the overloads
 * without a component pass DataBindingUtil's default component. The concrete subclass supplies
 * setTitleBean, which stores the bean and schedules a rebind.
 */
package com.prinetra.university.component_job.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_job.R;

/**
 * Binding for job_activity_job_detail: the title bar, the job's sections and the data-source note.
 */
public abstract class JobActivityJobDetailBinding extends ViewDataBinding {
  /**
   * Final and non-null: set once in the constructor from the views found in the inflated layout.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDetail;

  @NonNull
  public final android.widget.TextView tvIntro;

  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * Bindable backing field, read by getTitleBean and written by setTitleBean in the subclass.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * zero.
   */
  protected JobActivityJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvDetail,
      android.widget.TextView tvIntro,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDetail = rvDetail;
    this.tvIntro = tvIntro;
    this.titleBar = titleBar;
  }

  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static JobActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths end in
    // inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobActivityJobDetailBinding>inflateInternal(inflater, R.layout.job_activity_job_detail, root, attachToRoot, component);
  }

  @NonNull
  public static JobActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobActivityJobDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and false, so the root is attached nowhere and layout params from its XML
    // are not applied.
    return ViewDataBinding.<JobActivityJobDetailBinding>inflateInternal(inflater, R.layout.job_activity_job_detail, null, false, component);
  }

  public static JobActivityJobDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobActivityJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the view by this layout id and returns the base type, so the
    // result is cast.
    return (JobActivityJobDetailBinding)bind(component, view, R.layout.job_activity_job_detail);
  }
}
