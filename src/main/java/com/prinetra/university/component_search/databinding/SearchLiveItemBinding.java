/*
 * Exposes the cover image and the title, teacher and date texts of one live-lesson item as final
 * fields set once by the constructor. The static inflate methods create the view tree from the
 * layout, and the bind methods attach a binding to a view that already exists. Both kinds reach
 * ViewDataBinding with the layout id, which hands back the concrete binding for it.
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
 * Binding for search_item_live: one live lesson found.
 */
public abstract class SearchLiveItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.TextView dateText;

  @NonNull
  public final android.widget.TextView teacherText;

  @NonNull
  public final android.widget.TextView titleText;

  /**
   * Parameters are ordered by field name: coverImage, dateText, teacherText, titleText. The
   * concrete binding has to pass its slots in this order.
   */
  protected SearchLiveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView coverImage,
      android.widget.TextView dateText,
      android.widget.TextView teacherText,
      android.widget.TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.dateText = dateText;
    this.teacherText = teacherText;
    this.titleText = titleText;
  }

  @NonNull
  public static SearchLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static SearchLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchLiveItemBinding>inflateInternal(inflater, R.layout.search_item_live, root, attachToRoot, component);
  }

  @NonNull
  public static SearchLiveItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchLiveItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the layout_ attributes on the root are dropped, and the caller must attach
    // the returned root.
    return ViewDataBinding.<SearchLiveItemBinding>inflateInternal(inflater, R.layout.search_item_live, null, false, component);
  }

  /**
   * The view must be the root of search_item_live, whose tag names the layout.
   */
  public static SearchLiveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchLiveItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the library returning the binding registered for search_item_live.
    return (SearchLiveItemBinding)bind(component, view, R.layout.search_item_live);
  }
}
