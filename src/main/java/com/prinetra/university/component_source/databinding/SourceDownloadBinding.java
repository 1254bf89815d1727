/*
 * Gives access to the download list screen's two views, operateLayout and recyclerView, and to the
 * static ways of getting a binding for R.layout.source_fragment_download_list. The public inflate
 * and bind overloads add DataBindingUtil's default component and forward to deprecated overloads.
 * Those call ViewDataBinding.inflateInternal or bind with the layout id. The subclass passes the
 * views to the constructor, which fills the final fields.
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
 * Binding for source_fragment_download_list: the downloads and the text shown when there are none.
 */
public abstract class SourceDownloadBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView operateLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Fields are assigned only here. _localFieldCount is the number of observable fields the
   * subclass watches.
   */
  protected SourceDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView operateLayout,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.operateLayout = operateLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SourceDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<SourceDownloadBinding>inflateInternal(inflater, R.layout.source_fragment_download_list, root, attachToRoot, component);
  }

  @NonNull
  public static SourceDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceDownloadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<SourceDownloadBinding>inflateInternal(inflater, R.layout.source_fragment_download_list, null, false, component);
  }

  public static SourceDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SourceDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a source_fragment_download_list layout.
    return (SourceDownloadBinding)bind(component, view, R.layout.source_fragment_download_list);
  }
}
