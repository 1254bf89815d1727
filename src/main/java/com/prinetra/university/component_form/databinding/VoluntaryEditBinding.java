/*
 * Declares the typed views of the form_activity_voluntary_edit screen: an included title-bar
 * binding, a refresh layout around a RecyclerView, and two text views, with one bindable
 * TitleCommonBean. The abstract setTitleBean is implemented by the subclass that inflate or bind
 * returns for this layout id. Every factory overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that id, and the short forms add the default DataBindingComponent.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.common_work.listener.TitleBarBindBinding;
import com.prinetra.university.component_form.R;
import com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout;

public abstract class VoluntaryEditBinding extends ViewDataBinding {

  /**
   * Null until setTitleBean is called; getTitleBean returns the last value set.
   */
  @androidx.databinding.Bindable
  protected TitleCommonBean titleBean;

  @androidx.annotation.NonNull
  public final TitleBarBindBinding titleBar;

  @androidx.annotation.NonNull
  public final HTSmartRefreshLayout smartRefreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  protected VoluntaryEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleBarBindBinding titleBar, HTSmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Linking the included title bar to this binding routes its rebind requests through this
    // binding, so both refresh in the same pass.
    setContainedBinding(titleBar);
    this.smartRefreshLayout = smartRefreshLayout;
    // Both the list and its enclosing refresh layout are final and come from the views the
    // subclass maps.
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @androidx.annotation.Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  public abstract void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean);

  @androidx.annotation.NonNull
  public static VoluntaryEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; to use a specific component, call the deprecated
    // overload and pass it in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static VoluntaryEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static VoluntaryEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // No parent and no attaching, so the root is returned detached and without container layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_voluntary_edit, null, false, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static VoluntaryEditBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_voluntary_edit, root, attachToRoot, component);
  }

  public static VoluntaryEditBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoluntaryEditBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view's layout is form_activity_voluntary_edit.
    return (VoluntaryEditBinding) ViewDataBinding.bind(component, view, R.layout.form_activity_voluntary_edit);
  }
}
