/*
 * Gives typed access to the views of the child_item_mychild layout: seven TextViews for avatar,
 * name, school, grade, class, relation and edit, a web-login TextView, and four plain Views for
 * delete, default and child-page areas. Callers inflate the layout with inflate or wrap an
 * inflated view with bind. The subclass fills all twelve final fields once in its constructor, in
 * the same order as the parameters.
 */
package com.prinetra.university.component_children.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_children.R;

/**
 * Binding for child_item_mychild.
 */
public abstract class ChildItemMychildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAvatar;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvSchool;

  @NonNull
  public final android.widget.TextView tvGrade;

  @NonNull
  public final android.widget.TextView tvClass;

  @NonNull
  public final android.widget.TextView tvRelation;

  @NonNull
  public final android.widget.TextView tvEdit;

  /**
   * Typed only as View, so callers can set listeners or visibility here, but need a cast for any
   * subtype method.
   */
  @NonNull
  public final android.view.View layoutDelete;

  @NonNull
  public final android.view.View viewDelete;

  @NonNull
  public final android.view.View viewDefault;

  @NonNull
  public final android.widget.TextView tvLoginWeb;

  @NonNull
  public final android.view.View viewChildPage;

  /**
   * The parameters must come in the exact order the subclass's bindings slots are passed; swapping
   * two of the same type would bind a view to the wrong field without any error.
   */
  protected ChildItemMychildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAvatar,
      android.widget.TextView tvName,
      android.widget.TextView tvSchool,
      android.widget.TextView tvGrade,
      android.widget.TextView tvClass,
      android.widget.TextView tvRelation,
      android.widget.TextView tvEdit,
      android.view.View layoutDelete,
      android.view.View viewDelete,
      android.view.View viewDefault,
      android.widget.TextView tvLoginWeb,
      android.view.View viewChildPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAvatar = tvAvatar;
    this.tvName = tvName;
    this.tvSchool = tvSchool;
    this.tvGrade = tvGrade;
    this.tvClass = tvClass;
    this.tvRelation = tvRelation;
    this.tvEdit = tvEdit;
    this.layoutDelete = layoutDelete;
    this.viewDelete = viewDelete;
    this.viewDefault = viewDefault;
    this.tvLoginWeb = tvLoginWeb;
    this.viewChildPage = viewChildPage;
  }

  @NonNull
  public static ChildItemMychildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ChildItemMychildBinding>inflateInternal(inflater, R.layout.child_item_mychild, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ChildItemMychildBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from child_item_mychild.
    return (ChildItemMychildBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.child_item_mychild);
  }
}
