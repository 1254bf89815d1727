/*
 * Holds the three text views of one gold bean package row and offers the static ways to create or
 * attach that binding for source_item_bean_buy. Each public inflate or bind passes
 * DataBindingUtil's default component to its deprecated twin. The twin calls into ViewDataBinding
 * with the layout id. The concrete subclass fills the final fields once, in the constructor.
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
 * Binding for source_item_bean_buy: one package of gold beans.
 */
public abstract class GoldItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGoldNum;

  @NonNull
  public final android.widget.TextView tvPresent;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass watches; the
   * subclass passes 0.
   */
  protected GoldItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvGoldNum,
      android.widget.TextView tvPresent,
      android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGoldNum = tvGoldNum;
    this.tvPresent = tvPresent;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static GoldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoldItemBinding>inflateInternal(inflater, R.layout.source_item_bean_buy, root, attachToRoot, component);
  }

  @NonNull
  public static GoldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoldItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back detached and the caller
    // must add it to a parent.
    return ViewDataBinding.<GoldItemBinding>inflateInternal(inflater, R.layout.source_item_bean_buy, null, false, component);
  }

  public static GoldItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoldItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a source_item_bean_buy layout.
    return (GoldItemBinding)bind(component, view, R.layout.source_item_bean_buy);
  }
}
