/*
 * Data binding for the user guide screen, built from home_activity_user_guide: a RecyclerView and
 * an included title bar, whose own binding is exposed as titleBar. The static inflate and bind
 * methods create it, and the generated subclass fills the view fields. setTitle hands a
 * TitleCommonBean down to the title bar on the next binding pass.
 */
package com.prinetra.university.component_hp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_hp.R;

/**
 * Binding for home_activity_user_guide: the title bar (title) over the list of guide pages.
 */
public abstract class UserGuideActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * This is the binding of the included title bar layout, not a plain view; the subclass runs its
   * bindings as part of this binding's passes.
   */
  @NonNull
  public final com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar;

  /**
   * Holds the last value passed to setTitle, and is null until then. getTitle returns it, and the
   * subclass forwards it to titleBar.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  protected UserGuideActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      com.prinetra.university.common_work.listener.TitleBarBindBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new view is added to root;
   * otherwise root only supplies the layout parameters.
   */
  @NonNull
  public static UserGuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static UserGuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserGuideActivityBinding>inflateInternal(inflater, R.layout.home_activity_user_guide, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root is not attached and takes no layout parameters from
   * a container.
   */
  @NonNull
  public static UserGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserGuideActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UserGuideActivityBinding>inflateInternal(inflater, R.layout.home_activity_user_guide, null, false, component);
  }

  /**
   * The view must be the root of home_activity_user_guide, whose tag names the layout.
   */
  public static UserGuideActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserGuideActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserGuideActivityBinding)bind(component, view, R.layout.home_activity_user_guide);
  }
}
