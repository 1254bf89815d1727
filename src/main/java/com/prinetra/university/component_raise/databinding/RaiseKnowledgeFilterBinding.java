/*
 * Typed handle for the knowledge-filter screen. It holds the included title binding, a FrameLayout
 * container and the one bindable title bean. The static inflate and bind methods resolve
 * raise_activity_knowledge_filter, and the forms without a component pass DataBindingUtil's
 * default one on. The subclass implements setTitleBean, which stores the bean and forwards it to
 * includeTitle on the next pass.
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
 * Binding for raise_activity_knowledge_filter: the title and the place of the knowledge-point list.
 */
public abstract class RaiseKnowledgeFilterBinding extends ViewDataBinding {
  @NonNull
  public final com.prinetra.university.component_raise.databinding.RaiseLayoutTitleBinding includeTitle;

  /**
   * No binding expression fills this container; any content is added from outside this class.
   */
  @NonNull
  public final android.widget.FrameLayout layoutContainer;

  /**
   * Set only through setTitleBean, so that the change is flagged and rebound.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  protected RaiseKnowledgeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prinetra.university.component_raise.databinding.RaiseLayoutTitleBinding includeTitle,
      android.widget.FrameLayout layoutContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.layoutContainer = layoutContainer;
  }

  /**
   * Accepts null; the title binding then removes its back and menu click listeners.
   */
  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  /**
   * Inflate forms without a component use the default one. Without a root, the view is neither
   * attached nor given parent layout params.
   */
  @NonNull
  public static RaiseKnowledgeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseKnowledgeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RaiseKnowledgeFilterBinding>inflateInternal(inflater, R.layout.raise_activity_knowledge_filter, root, attachToRoot, component);
  }

  @NonNull
  public static RaiseKnowledgeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RaiseKnowledgeFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RaiseKnowledgeFilterBinding>inflateInternal(inflater, R.layout.raise_activity_knowledge_filter, null, false, component);
  }

  /**
   * Binds a view that was already inflated from raise_activity_knowledge_filter.
   */
  public static RaiseKnowledgeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RaiseKnowledgeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (RaiseKnowledgeFilterBinding)bind(component, view, R.layout.raise_activity_knowledge_filter);
  }
}
