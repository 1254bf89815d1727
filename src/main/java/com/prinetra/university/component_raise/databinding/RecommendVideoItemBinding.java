/*
 * Abstract binding for raise_item_recome. It holds the cover image and three text views as final
 * fields and declares no bound variables, so callers fill the views directly. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id. The bind overloads look up
 * or create the binding for an existing root. Forms without a component use DataBindingUtil's
 * default component.
 */
package com.prinetra.university.component_raise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

/**
 * Binding for raise_item_recome: a recommended video.
 */
public abstract class RecommendVideoItemBinding extends ViewDataBinding {
  /**
   * ivCover, tvTitle, tvKnowledge and tvPlayCount come from the ids iv_cover, tv_title,
   * tv_knowledge and tv_play_count.
   */
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.widget.TextView tvKnowledge;

  @NonNull
  public final android.widget.TextView tvPlayCount;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected RecommendVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.widget.TextView tvKnowledge,
      android.widget.TextView tvPlayCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvKnowledge = tvKnowledge;
    this.tvPlayCount = tvPlayCount;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot has LayoutInflater's meaning: when true the item root is added to root at once.
    // List adapters usually pass false.
    return ViewDataBinding.<RecommendVideoItemBinding>inflateInternal(inflater, R.layout.raise_item_recome, root, attachToRoot, component);
  }

  @NonNull
  public static RecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecommendVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root.
    return ViewDataBinding.<RecommendVideoItemBinding>inflateInternal(inflater, R.layout.raise_item_recome, null, false, component);
  }

  public static RecommendVideoItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendVideoItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated raise_item_recome.
    return (RecommendVideoItemBinding)bind(component, view, R.layout.raise_item_recome);
  }
}
