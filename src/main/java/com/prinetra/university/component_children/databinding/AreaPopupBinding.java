/*
 * Gives typed access to the three views of the child_popup_area_choose layout: a RecyclerView
 * list, a cancel TextView and a mask View. Callers get an instance through inflate, which builds
 * the layout and its binding together, or through bind, which wraps a view already inflated from
 * that layout. The concrete subclass fills the final fields once, in its constructor.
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
 * Binding for child_popup_area_choose.
 */
public abstract class AreaPopupBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView cancelView;

  @NonNull
  public final android.view.View maskView;

  /**
   * Takes the views already found by the subclass and stores them; _localFieldCount is the number
   * of observed fields the parent tracks.
   */
  protected AreaPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView cancelView,
      android.view.View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.cancelView = cancelView;
    this.maskView = maskView;
  }

  @NonNull
  public static AreaPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<AreaPopupBinding>inflateInternal(inflater, R.layout.child_popup_area_choose, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AreaPopupBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from child_popup_area_choose.
    return (AreaPopupBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.child_popup_area_choose);
  }
}
