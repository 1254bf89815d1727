/*
 * Binds the child_activity_select_school layout. It holds a RecyclerView and a LoadView found by
 * id, plus three included child bindings: a title bar, a search box and the area selector. It has
 * one bindable variable, the title bean. The subclass implements setTitleBean to store the bean
 * and schedule a rebind that passes it into the title bar. getTitleBean returns the last bean set,
 * or null before any is set.
 */
package com.prinetra.university.component_children.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.R;

/**
 * Binding for child_activity_select_school.
 */
public abstract class SchoolBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * A LoadView from this module, found by id in the layout rather than included.
   */
  @NonNull
  public final com.prinetra.university.component_children.view.LoadView loadView;

  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * Built from the common_searcher_bind include; this binding passes it no data.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.SearchBinding searchBinding;

  /**
   * The nested area selector, which itself contains three item bindings.
   */
  @NonNull
  public final com.prinetra.university.component_children.databinding.AreaSelectorBinding areaSelectorBinding;

  /**
   * Written only through setTitleBean; the rebind passes it to titleBar and to no other child.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  protected SchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.prinetra.university.component_children.view.LoadView loadView,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar,
      com.prinetra.university.common_work.listener.SearchBinding searchBinding,
      com.prinetra.university.component_children.databinding.AreaSelectorBinding areaSelectorBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.loadView = loadView;
    this.titleBar = titleBar;
    this.searchBinding = searchBinding;
    this.areaSelectorBinding = areaSelectorBinding;
  }

  /**
   * Implementations must store the bean and mark the binding dirty, or the title bar keeps its old
   * bean.
   */
  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static SchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<SchoolBinding>inflateInternal(inflater, R.layout.child_activity_select_school, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SchoolBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from child_activity_select_school.
    return (SchoolBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.child_activity_select_school);
  }
}
