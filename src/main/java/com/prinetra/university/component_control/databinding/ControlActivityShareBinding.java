/*
 * Abstract data binding for the control_activity_share layout. It exposes the layout's id'd views
 * as final fields, plus one bindable variable, clickListener. ControlActivityShareBindingImpl
 * finds the views and passes them to the constructor. inflate builds a binding from scratch, and
 * bind builds one from an already inflated view.
 */
package com.prinetra.university.component_control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_control.R;

/**
 * Binding for control_activity_share.
 */
public abstract class ControlActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView headerHistory;

  @NonNull
  public final android.widget.TextView headerOther;

  @NonNull
  public final android.widget.TextView headerPhysics;

  @NonNull
  public final android.widget.TextView headerWl1;

  @NonNull
  public final android.widget.TextView headerWl2;

  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final android.widget.LinearLayout layoutMenu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvSubtitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Written by setClickListener in the Impl and read there whenever a click is forwarded. While it
   * is null, the clickable views get no listener.
   */
  @Bindable
  protected com.prinetra.university.common_work.listener.ViewClickListener mClickListener;

  /**
   * The view arguments come in the order the Impl pulls them from its bindings array.
   * _localFieldCount is the number of observable fields to watch, which the Impl passes as 0.
   */
  protected ControlActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView headerHistory,
      android.widget.TextView headerOther,
      android.widget.TextView headerPhysics,
      android.widget.TextView headerWl1,
      android.widget.TextView headerWl2,
      android.widget.LinearLayout layoutContent,
      android.widget.LinearLayout layoutMenu,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvSubtitle,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerHistory = headerHistory;
    this.headerOther = headerOther;
    this.headerPhysics = headerPhysics;
    this.headerWl1 = headerWl1;
    this.headerWl2 = headerWl2;
    this.layoutContent = layoutContent;
    this.layoutMenu = layoutMenu;
    this.recyclerView = recyclerView;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * This is the layout's only variable; a setVariable call with BR.clickListener also ends up
   * here.
   */
  public abstract void setClickListener(@Nullable com.prinetra.university.common_work.listener.ViewClickListener clickListener);

  @Nullable
  public com.prinetra.university.common_work.listener.ViewClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ControlActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent. With attachToRoot false, root only supplies layout
    // params and the view is not added to it.
    return ViewDataBinding.<ControlActivityShareBinding>inflateInternal(inflater, R.layout.control_activity_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ControlActivityShareBinding bind(@NonNull View view) {
    // Goes through the registered mappers, which check the root view's layout tag before building
    // the Impl. The cast assumes the view came from control_activity_share.
    return (ControlActivityShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.control_activity_share);
  }
}
