/*
 * Holds the views and bound values of one user-guide row, while the concrete subclass does the
 * binding work. The inflate overloads create a row from a LayoutInflater, and bind attaches to a
 * row view that already exists; each uses the default binding component when none is given. After
 * either, setBean puts the guide page's title into tvTitle and setClick makes a tap on the row
 * call the listener. Both take effect on the next binding pass, not at once.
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
 * Binding for home_item_guide: one page of the user guide (bean) and what a tap on the row does (click).
 */
public abstract class GuideItemBinding extends ViewDataBinding {
  /**
   * The title view, whose text follows bean's title on each binding pass that sees bean changed.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Null shows no title; getBean reads it back.
   */
  @Bindable
  protected com.prinetra.university.component_hp.bean.GuideBean mBean;

  @Bindable
  protected com.prinetra.university.common_work.listener.ViewClickListener mClick;

  protected GuideItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract so the subclass can mark bean dirty and schedule a rebind; writing mBean directly
   * would not update the view.
   */
  public abstract void setBean(@Nullable com.prinetra.university.component_hp.bean.GuideBean bean);

  @Nullable
  public com.prinetra.university.component_hp.bean.GuideBean getBean() {
    return mBean;
  }

  public abstract void setClick(@Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

  @Nullable
  public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
    return mClick;
  }

  /**
   * With attachToRoot false the row comes back unattached, and root only supplies its layout
   * params.
   */
  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuideItemBinding>inflateInternal(inflater, R.layout.home_item_guide, root, attachToRoot, component);
  }

  @NonNull
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<GuideItemBinding>inflateInternal(inflater, R.layout.home_item_guide, null, false, component);
  }

  /**
   * The view must be the root of home_item_guide, whose tag names the layout.
   */
  public static GuideItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuideItemBinding)bind(component, view, R.layout.home_item_guide);
  }
}
