/*
 * Abstract binding for the major encyclopedia page: it exposes the nested bindings of the tab row
 * and the title bar, the pager and the TitleCommonBean kept in mTitleBean. The static factories
 * inflate major_hp_major_list or attach to its root, and every path ends in inflateInternal or
 * bind with that layout id. The concrete subclass receives the nested bindings already built from
 * the included layouts and is the one that implements setTitleBean.
 */
package com.prinetra.university.component_major.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_major.R;

/**
 * Binding for major_hp_major_list: the title bar (titleBean), the row that holds the tabs (tabInclude) and the pager of the major encyclopedia.
 */
public abstract class MajorListBinding extends ViewDataBinding {
  /**
   * Nested binding of the included tab row; the page reaches tabContainer and tabStub through it.
   */
  @NonNull
  public final com.prinetra.university.component_major.databinding.MajorLayoutTabIncludeBinding tabInclude;

  /**
   * Nested binding of the included title bar layout, which carries its own views and variables.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * Its type comes from the component_search package, so this layout depends on that package's
   * classes.
   */
  @NonNull
  public final com.prinetra.university.component_search.view.NoScrollViewPager viewPager;

  /**
   * Written only through the subclass's setTitleBean, so it stays null until the page sets it.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitleBean;

  protected MajorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prinetra.university.component_major.databinding.MajorLayoutTabIncludeBinding tabInclude,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar,
      com.prinetra.university.component_search.view.NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabInclude = tabInclude;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  /**
   * Implemented by the subclass, which stores the bean and schedules a rebind of whatever depends
   * on it.
   */
  public abstract void setTitleBean(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitleBean() {
    return mTitleBean;
  }

  @NonNull
  public static MajorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static MajorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MajorListBinding>inflateInternal(inflater, R.layout.major_hp_major_list, root, attachToRoot, component);
  }

  @NonNull
  public static MajorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates through the overload below with no parent and attachToRoot false, so the root is
    // detached, as an activity needs before it sets the root as its content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MajorListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MajorListBinding>inflateInternal(inflater, R.layout.major_hp_major_list, null, false, component);
  }

  /**
   * The view must be the root of major_hp_major_list, whose tag names the layout.
   */
  public static MajorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only on the root of major_hp_major_list, whose layout tag bind reads to
    // choose the class.
    return (MajorListBinding)bind(component, view, R.layout.major_hp_major_list);
  }
}
