/*
 * Abstract binding for one university row: it exposes the outer LinearLayout layoutItem, the
 * TextView tvCollege and the CollegeBean kept in mBean. The static factories inflate
 * major_item_univ or attach to a root that is already inflated, and all of them end in
 * inflateInternal or bind with that one layout id. The concrete subclass is the one that turns
 * setBean into the college name shown in tvCollege.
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
 * Binding for major_item_univ: one university offering a major (bean).
 */
public abstract class ItemMajorCollegeBinding extends ViewDataBinding {
  /**
   * The row's container view, handed in by the subclass from its id mapping; kept public so the
   * caller can reach it, for example to attach a click listener.
   */
  @NonNull
  public final android.widget.LinearLayout layoutItem;

  /**
   * Receives the bean's name on each binding pass of the subclass.
   */
  @NonNull
  public final android.widget.TextView tvCollege;

  /**
   * Set only through the subclass's setBean; it reads null until the first set, and getBean
   * returns it unchanged.
   */
  @Bindable
  protected com.prinetra.university.component_major.bean.CategoryDetailBean.CollegeBean mBean;

  protected ItemMajorCollegeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutItem,
      android.widget.TextView tvCollege) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutItem = layoutItem;
    this.tvCollege = tvCollege;
  }

  public abstract void setBean(@Nullable com.prinetra.university.component_major.bean.CategoryDetailBean.CollegeBean bean);

  @Nullable
  public com.prinetra.university.component_major.bean.CategoryDetailBean.CollegeBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMajorCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static ItemMajorCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMajorCollegeBinding>inflateInternal(inflater, R.layout.major_item_univ, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMajorCollegeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below, which inflates with no parent and attachToRoot false, so
    // the row is detached until an adapter adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMajorCollegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMajorCollegeBinding>inflateInternal(inflater, R.layout.major_item_univ, null, false, component);
  }

  /**
   * The view must be the root of major_item_univ, whose tag names the layout.
   */
  public static ItemMajorCollegeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMajorCollegeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root of major_item_univ, since bind picks the binding class
    // from that root's layout tag.
    return (ItemMajorCollegeBinding)bind(component, view, R.layout.major_item_univ);
  }
}
