/*
 * Binds the child_activity_select_relation layout: a RecyclerView and an included title bar
 * binding, plus one bindable variable, the title bean. The subclass implements setTitleBean to
 * store the bean and schedule a rebind that passes it into the title bar. getTitleBean returns
 * whatever was last set, which is null until a bean is given.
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
 * Binding for child_activity_select_relation.
 */
public abstract class RelationBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * Written only by the subclass setter; getTitleBean reads it, and the rebind passes it to the
   * title bar.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  protected RelationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  /**
   * Implementations must store the bean and mark the binding dirty, or the title bar keeps showing
   * the old bean.
   */
  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static RelationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<RelationBinding>inflateInternal(inflater, R.layout.child_activity_select_relation, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static RelationBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from child_activity_select_relation.
    return (RelationBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.child_activity_select_relation);
  }
}
