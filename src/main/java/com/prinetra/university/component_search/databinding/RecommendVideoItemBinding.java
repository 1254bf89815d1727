/*
 * Holds the four views of one recommended-video item, an image and three texts, as final fields,
 * and offers the static entry points that create them. The three- and one-argument inflate calls
 * pass the default component to the deprecated overloads, which give ViewDataBinding the layout
 * id. bind wraps a view inflated elsewhere. The binding carries no variables, so the views are
 * filled through these fields.
 */
package com.prinetra.university.component_search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_search.R;

/**
 * Binding for search_raise_item_recome: one recommended video found.
 */
public abstract class RecommendVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView count;

  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The views arrive ordered by field name (count, img, name, title), not by their slots in the
   * concrete binding's array.
   */
  protected RecommendVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView count,
      android.widget.ImageView img,
      android.widget.TextView name,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.img = img;
    this.name = name;
    this.title = title;
  }

  @NonNull
  public static RecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static RecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecommendVideoItemBinding>inflateInternal(inflater, R.layout.search_raise_item_recome, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root's layout_ attributes are ignored and the
    // view is returned unattached.
    return ViewDataBinding.<RecommendVideoItemBinding>inflateInternal(inflater, R.layout.search_raise_item_recome, null, false, component);
  }

  /**
   * The view must be the root of search_raise_item_recome, whose tag names the layout.
   */
  public static RecommendVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding registered for search_raise_item_recome, and the cast relies on that.
    return (RecommendVideoItemBinding)bind(component, view, R.layout.search_raise_item_recome);
  }
}
