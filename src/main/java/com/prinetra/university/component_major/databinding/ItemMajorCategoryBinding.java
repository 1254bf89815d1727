/*
 * Abstract binding for one major chip: it holds the TextView tvName and the MajorCategory kept in
 * mBean. Its static factories either inflate major_item_major or attach to a root that is already
 * inflated. Each factory ends in the library's inflateInternal or bind with this layout id, which
 * returns the concrete subclass that writes the name into tvName.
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
 * Binding for major_item_major: one major chip (bean).
 */
public abstract class ItemMajorCategoryBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor after the views are mapped by id; it is final, so it
   * stays the same view for this binding's whole life.
   */
  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Written only by the subclass's setBean; getBean returns it as is, so it reads null until the
   * first set.
   */
  @Bindable
  protected com.prinetra.university.common_work.bean.MajorCategory mBean;

  protected ItemMajorCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setBean(@Nullable com.prinetra.university.common_work.bean.MajorCategory bean);

  @Nullable
  public com.prinetra.university.common_work.bean.MajorCategory getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMajorCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes whatever component DataBindingUtil holds as its default, which is null when none has
    // been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static ItemMajorCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMajorCategoryBinding>inflateInternal(inflater, R.layout.major_item_major, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMajorCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with no parent and attachToRoot false, so
    // the root comes back detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMajorCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMajorCategoryBinding>inflateInternal(inflater, R.layout.major_item_major, null, false, component);
  }

  /**
   * The view must be the root of major_item_major, whose tag names the layout.
   */
  public static ItemMajorCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMajorCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of major_item_major; bind reads the root's
    // layout tag to pick the binding class.
    return (ItemMajorCategoryBinding)bind(component, view, R.layout.major_item_major);
  }
}
