/*
 * Declares the abstract typed binding for child_item_area, exposing its TextView. It also offers
 * factories that inflate the layout or wrap an existing view, both with the default binding
 * component.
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
 * Binding for child_item_area.
 */
public abstract class AreaItemBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that the subclass located in the layout.
   */
  @NonNull
  public final android.widget.TextView nameView;

  protected AreaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
  }

  @NonNull
  public static AreaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AreaItemBinding>inflateInternal(inflater, R.layout.child_item_area, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves through the registered mapper, which checks the view's tag and builds
   * AreaItemBindingImpl; a view from another layout fails there.
   */
  public static AreaItemBinding bind(@NonNull View view) {
    return (AreaItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.child_item_area);
  }
}
