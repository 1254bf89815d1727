/*
 * Holds typed references to the wrong-list screen's views: three DropFilterView filters, a refresh
 * layout, a RecyclerView, an edit bar with three text actions, and the nested TitleBarBindBinding
 * of an included title bar. One bindable variable, a TitleCommonBean, is passed on to the title
 * bar by the concrete subclass each time bindings run. Callers inflate or bind through the static
 * entry points, which pass raise_activity_wrong_list to ViewDataBinding, then call setTitle and
 * use the views directly. The short overloads forward DataBindingUtil.getDefaultComponent() to the
 * deprecated component overloads.
 */
package com.prinetra.university.component_raise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

/**
 * Binding for raise_activity_wrong_list: the filters, the wrong questions and the edit bar.
 */
public abstract class RaiseActivityWrongListBinding extends ViewDataBinding {
  @NonNull
  public final com.prinetra.university.component_raise.widget.DropFilterView dropMastery;

  @NonNull
  public final com.prinetra.university.component_raise.widget.DropFilterView dropProbability;

  @NonNull
  public final com.prinetra.university.component_raise.widget.DropFilterView dropReason;

  @NonNull
  public final android.widget.LinearLayout layoutEdit;

  @NonNull
  public final android.widget.LinearLayout layoutFilter;

  @NonNull
  public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWrong;

  /**
   * This is the binding of the included title_bar_bind layout rather than a View; its getRoot()
   * gives the view.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  @NonNull
  public final android.widget.TextView tvAction;

  @NonNull
  public final android.widget.TextView tvRemove;

  @NonNull
  public final android.widget.TextView tvSelectAll;

  /**
   * Last bean given to setTitle, or null; it is passed unchanged to titleBar.setBean on each pass.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * Views arrive in alphabetical field order; the subclass picks each from its slot, with titleBar
   * taken from the include slot.
   */
  protected RaiseActivityWrongListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prinetra.university.component_raise.widget.DropFilterView dropMastery,
      com.prinetra.university.component_raise.widget.DropFilterView dropProbability,
      com.prinetra.university.component_raise.widget.DropFilterView dropReason,
      android.widget.LinearLayout layoutEdit,
      android.widget.LinearLayout layoutFilter,
      com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout layoutRefresh,
      androidx.recyclerview.widget.RecyclerView rvWrong,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar,
      android.widget.TextView tvAction,
      android.widget.TextView tvRemove,
      android.widget.TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropMastery = dropMastery;
    this.dropProbability = dropProbability;
    this.dropReason = dropReason;
    this.layoutEdit = layoutEdit;
    this.layoutFilter = layoutFilter;
    this.layoutRefresh = layoutRefresh;
    this.rvWrong = rvWrong;
    this.titleBar = titleBar;
    this.tvAction = tvAction;
    this.tvRemove = tvRemove;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * Implementations store the bean, mark it dirty and request a rebind, so the title bar updates
   * on the next pass rather than at once.
   */
  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static RaiseActivityWrongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The parent only gives layout params; with attachToRoot false the caller adds the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseActivityWrongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RaiseActivityWrongListBinding>inflateInternal(inflater, R.layout.raise_activity_wrong_list, root, attachToRoot, component);
  }

  @NonNull
  public static RaiseActivityWrongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseActivityWrongListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller then places binding.getRoot(), for example as an
    // activity's content view.
    return ViewDataBinding.<RaiseActivityWrongListBinding>inflateInternal(inflater, R.layout.raise_activity_wrong_list, null, false, component);
  }

  public static RaiseActivityWrongListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaiseActivityWrongListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from raise_activity_wrong_list and creates the included title
    // bar binding with it.
    return (RaiseActivityWrongListBinding)bind(component, view, R.layout.raise_activity_wrong_list);
  }
}
