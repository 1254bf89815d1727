/*
 * Binding base for the form_item_choose_personal_preference item that carries an IdAndName value
 * and a ViewClickListener as bindable variables and exposes no view fields. The getters return the
 * stored fields. The abstract setters are supplied by the concrete subclass that inflate or bind
 * returns, which stores each value and schedules the views to refresh. Every factory overload
 * delegates to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one layout id.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.IdAndName;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_form.R;

public abstract class PersonalPreferenceItemBinding extends ViewDataBinding {

  /**
   * Item data shown by the layout; null until setIdAndName runs, and getIdAndName returns whatever
   * was last set.
   */
  @androidx.databinding.Bindable
  protected IdAndName idAndName;
  @androidx.databinding.Bindable
  protected ViewClickListener clickHandler;

  /**
   * No views are passed up, so none is reachable as a field; the layout is driven only through the
   * two variables.
   */
  protected PersonalPreferenceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @androidx.annotation.Nullable
  public IdAndName getIdAndName() {
    return idAndName;
  }

  /**
   * Setting a variable only schedules the refresh; in a recycled row, call executePendingBindings
   * afterwards so the new item is drawn in the same frame.
   */
  public abstract void setIdAndName(@androidx.annotation.Nullable IdAndName idAndName);

  @androidx.annotation.Nullable
  public ViewClickListener getClickHandler() {
    return clickHandler;
  }

  public abstract void setClickHandler(@androidx.annotation.Nullable ViewClickListener clickHandler);

  @androidx.annotation.NonNull
  public static PersonalPreferenceItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PersonalPreferenceItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PersonalPreferenceItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_choose_personal_preference, null, false, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static PersonalPreferenceItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Passing the list as root with attachToRoot false keeps the item's layout params and leaves
    // attaching to the adapter.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_choose_personal_preference, root, attachToRoot, component);
  }

  public static PersonalPreferenceItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalPreferenceItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (PersonalPreferenceItemBinding) ViewDataBinding.bind(component, view, R.layout.form_item_choose_personal_preference);
  }
}
