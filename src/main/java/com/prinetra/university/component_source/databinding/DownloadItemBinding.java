/*
 * Gives typed access to the views of the source_item_download row, each held in a public field set
 * once in the constructor. The static inflate overloads create the row from that layout, and bind
 * wraps a view already inflated from it. The short forms pass DataBindingUtil's default component
 * to the longer ones, which do the work through ViewDataBinding.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

/**
 * Binding for source_item_download: one download with its progress and state.
 */
public abstract class DownloadItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivFinish;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.LinearLayout layoutState;

  @NonNull
  public final android.widget.ProgressBar pbProgress;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOperate;

  @NonNull
  public final android.widget.TextView tvPercent;

  @NonNull
  public final android.widget.TextView tvSize;

  /**
   * The views are stored in the order given, so they must match the fields; _localFieldCount is
   * passed on to ViewDataBinding.
   */
  protected DownloadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivFinish,
      android.widget.ImageView ivIcon,
      android.widget.ImageView ivSelect,
      android.widget.LinearLayout layoutState,
      android.widget.ProgressBar pbProgress,
      android.widget.TextView tvName,
      android.widget.TextView tvOperate,
      android.widget.TextView tvPercent,
      android.widget.TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFinish = ivFinish;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.layoutState = layoutState;
    this.pbProgress = pbProgress;
    this.tvName = tvName;
    this.tvOperate = tvOperate;
    this.tvPercent = tvPercent;
    this.tvSize = tvSize;
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false the row is not added to root; root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DownloadItemBinding>inflateInternal(inflater, R.layout.source_item_download, root, attachToRoot, component);
  }

  @NonNull
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DownloadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the layout params of the layout's root element are not resolved
    // against a container.
    return ViewDataBinding.<DownloadItemBinding>inflateInternal(inflater, R.layout.source_item_download, null, false, component);
  }

  public static DownloadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DownloadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from source_item_download; the cast relies on bind returning
    // the binding for that layout id.
    return (DownloadItemBinding)bind(component, view, R.layout.source_item_download);
  }
}
