/*
 * Declares the view holder for one watched-video row of the search results: six view fields, set
 * once by a subclass constructor, plus static inflate and bind entry points. The overloads without
 * a component pass the default data binding component on to the overloads that take one. Those
 * name the layout, and bind also casts the binding it gets back.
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
 * Binding for search_raise_item_video_record: one watched video found, with how much was watched.
 */
public abstract class SearchRaiseVideoItemBinding extends ViewDataBinding {
  /**
   * The six view fields are final and set only in the constructor, from views the subclass has
   * already found in the inflated layout.
   */
  @NonNull
  public final android.widget.TextView durationText;

  @NonNull
  public final android.view.View progressBar;

  @NonNull
  public final android.widget.TextView timeText;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final android.widget.ImageView videoImage;

  @NonNull
  public final android.widget.TextView watchedText;

  protected SearchRaiseVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView durationText,
      android.view.View progressBar,
      android.widget.TextView timeText,
      android.widget.TextView titleText,
      android.widget.ImageView videoImage,
      android.widget.TextView watchedText) {
    // The field count goes to the base class unchanged; the subclass shown passes 0, as this
    // layout watches no observable field.
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.titleText = titleText;
    this.videoImage = videoImage;
    this.watchedText = watchedText;
  }

  @NonNull
  public static SearchRaiseVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root and attachToRoot along lets a row inflated for a list use the parent for its
    // layout params while staying unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in this method or the next one, so the layout id is named only here.
   */
  @NonNull
  @Deprecated
  public static SearchRaiseVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchRaiseVideoItemBinding>inflateInternal(inflater, R.layout.search_raise_item_video_record, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRaiseVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the row is inflated detached, and the root's layout params from the XML are
    // not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchRaiseVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Here the parent is fixed to null and attachToRoot to false.
    return ViewDataBinding.<SearchRaiseVideoItemBinding>inflateInternal(inflater, R.layout.search_raise_item_video_record, null, false, component);
  }

  /**
   * The view must be the root of search_raise_item_video_record, whose tag names the layout.
   */
  public static SearchRaiseVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRaiseVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for this layout id being this type.
    return (SearchRaiseVideoItemBinding)bind(component, view, R.layout.search_raise_item_video_record);
  }
}
