/*
 * Exposes the more button and the RecyclerView of source_fragment_home as final fields and
 * supplies the static factories. inflate(inflater, root, attach) and inflate(inflater) forward
 * DataBindingUtil's default component to the deprecated overloads. Those inflate
 * R.layout.source_fragment_home through ViewDataBinding.inflateInternal. bind(view) follows the
 * same route to ViewDataBinding.bind, and the subclass constructor fills the fields.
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
 * Binding for source_fragment_home: the data list and its more button.
 */
public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnMore;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * The fields are assigned once here, so the views a caller reads stay the same for the life of
   * this binding.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnMore,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMore = btnMore;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new view is added to root. With false, root is only used for
    // layout parameters.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.source_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the returned root is detached and the caller must add it.
    return ViewDataBinding.<HomeBinding>inflateInternal(inflater, R.layout.source_fragment_home, null, false, component);
  }

  public static HomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a source_fragment_home layout.
    return (HomeBinding)bind(component, view, R.layout.source_fragment_home);
  }
}
