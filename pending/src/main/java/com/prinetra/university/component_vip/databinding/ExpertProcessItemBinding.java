/*
 * Declares the binding for the vip_item_expert_process layout. It exposes that layout's three
 * TextViews as final fields and provides static factories. The inflate overloads create new views
 * from the layout, optionally under a parent. The bind overloads wrap a view tree that already
 * exists. The short overloads fill in DataBindingUtil's default component and then hand off to the
 * deprecated ones that take a component explicitly.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

public abstract class ExpertProcessItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPos;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass locates the views in the layout and passes them in, and each field is assigned
   * once here.
   */
  protected ExpertProcessItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent, TextView tvPos, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvPos = tvPos;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ExpertProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpertProcessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false leaves the new root detached, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_expert_process, null, false, component);
  }

  @NonNull
  public static ExpertProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExpertProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_item_expert_process, parent, attachToParent, component);
  }

  public static ExpertProcessItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExpertProcessItemBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.bind(component, view, R.layout.vip_item_expert_process);
  }
}
