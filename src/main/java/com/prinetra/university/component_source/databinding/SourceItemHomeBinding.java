/*
 * Holds the icon image and description text views of a home-list row layout, created by binding an
 * inflated row view or by inflating source_item_home directly. Every factory path passes this
 * layout id to a ViewDataBinding helper, with the default component unless a caller gives one.
 */
package com.prinetra.university.component_source.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_source.R;

public abstract class SourceItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  /**
   * The constructor takes icon before desc, the reverse of the field order, so a subclass must
   * pass the image view first.
   */
  protected SourceItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.desc = desc;
  }

  public static SourceItemHomeBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SourceItemHomeBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from source_item_home.
    return (SourceItemHomeBinding)bind(component, view, R.layout.source_item_home);
  }

  @NonNull
  public static SourceItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is not attached to any view group.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SourceItemHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SourceItemHomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SourceItemHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.source_item_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SourceItemHomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return (SourceItemHomeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.source_item_home, null, false, component);
  }
}
