/*
 * Declares the typed view holder for the form_activity_form_main_common layout: two frame
 * containers, a nested title-bar binding and a content text view, plus two bindable variables, a
 * TitleCommonBean and a ViewClickListener. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, so the concrete
 * subclass that comes back is picked by the data-binding registry for the layout. The setters are
 * abstract, and the subclass stores the value and schedules a rebind. The getters here only return
 * the stored field.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.viewbean.TitleCommonBean;
import com.prinetra.university.common_work.listener.TitleBarBindBinding;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_form.R;

public abstract class FormMainCommonBinding extends ViewDataBinding {

  @androidx.databinding.Bindable
  protected TitleCommonBean titleBean;
  @androidx.databinding.Bindable
  protected ViewClickListener clickHandler;

  @androidx.annotation.NonNull
  public final FrameLayout leftFrame;

  @androidx.annotation.NonNull
  public final FrameLayout rightFrame;

  @androidx.annotation.NonNull
  public final TitleBarBindBinding titleBar;

  @androidx.annotation.NonNull
  public final TextView contentText;

  protected FormMainCommonBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout leftFrame,
      FrameLayout rightFrame, TitleBarBindBinding titleBar, TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.titleBar = titleBar;
    // Makes this binding the parent of the title-bar binding, so a rebind the title bar requests
    // is routed through this binding instead of being scheduled on its own.
    setContainedBinding(titleBar);
    this.contentText = contentText;
  }

  @androidx.annotation.Nullable
  public TitleCommonBean getTitleBean() {
    return titleBean;
  }

  public abstract void setTitleBean(@androidx.annotation.Nullable TitleCommonBean titleBean);

  @androidx.annotation.Nullable
  public ViewClickListener getClickHandler() {
    return clickHandler;
  }

  public abstract void setClickHandler(@androidx.annotation.Nullable ViewClickListener clickHandler);

  @androidx.annotation.NonNull
  public static FormMainCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static FormMainCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no layout params from a container are
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormMainCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false returns a detached root view that the caller must add to
    // a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_form_main_common, null, false, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static FormMainCommonBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // With a non-null root the parent supplies layout params; attachToRoot decides whether the
    // view is also added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_activity_form_main_common, root, attachToRoot, component);
  }

  public static FormMainCommonBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FormMainCommonBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view's layout is form_activity_form_main_common.
    return (FormMainCommonBinding) ViewDataBinding.bind(component, view, R.layout.form_activity_form_main_common);
  }
}
