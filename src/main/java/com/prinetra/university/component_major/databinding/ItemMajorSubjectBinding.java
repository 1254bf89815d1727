/*
 * Abstract binding that only hands out the views of one tree row, the arrow icon, the row
 * container and the name and count texts, with no bound variable and no setter. The static
 * factories inflate major_simple_expandable_list_item or attach to an existing root, and all of
 * them end in inflateInternal or bind with that layout id. What the views show is therefore
 * written directly through these fields by the code that holds the binding.
 */
package com.prinetra.university.component_major.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_major.R;

/**
 * Binding for major_simple_expandable_list_item: one row of the tree of majors, its arrow, name and count (MajorItemBinding binds it).
 */
public abstract class ItemMajorSubjectBinding extends ViewDataBinding {
  /**
   * Public so the caller can change the arrow image for the row.
   */
  @NonNull
  public final android.widget.ImageView ivArrow;

  /**
   * The row's container, exposed for the caller, for example to hang a click listener on the whole
   * row.
   */
  @NonNull
  public final android.widget.RelativeLayout layoutItem;

  /**
   * Filled directly by the caller, since the binding writes no text of its own.
   */
  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass passes the four views in this order after mapping them by id; swapping arguments
   * would cast them to the wrong fields.
   */
  protected ItemMajorSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivArrow,
      android.widget.RelativeLayout layoutItem,
      android.widget.TextView tvCount,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutItem = layoutItem;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMajorSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static ItemMajorSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMajorSubjectBinding>inflateInternal(inflater, R.layout.major_simple_expandable_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMajorSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Runs through the overload below with no parent and attachToRoot false, so the row comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMajorSubjectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMajorSubjectBinding>inflateInternal(inflater, R.layout.major_simple_expandable_list_item, null, false, component);
  }

  /**
   * The view must be the root of major_simple_expandable_list_item, whose tag names the layout.
   */
  public static ItemMajorSubjectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMajorSubjectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of major_simple_expandable_list_item, which bind identifies
    // by its layout tag.
    return (ItemMajorSubjectBinding)bind(component, view, R.layout.major_simple_expandable_list_item);
  }
}
