/*
 * Binds the top loading row of the IM message list: it holds the row's single TextView and the
 * noMore flag. It also provides the inflate and bind entry points, which go through the data
 * binding library with the default component. A subclass implements setNoMore so that a change of
 * the flag marks the binding dirty and asks for a rebind.
 */
package com.prinetra.university.component_consult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_consult.R;

/**
 * Binding for consult_item_im_loading_top.
 */
public abstract class ItemLoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvLoading;

  /**
   * Read when the binding executes. Set it only through setNoMore, or the view is not refreshed.
   */
  @Bindable
  protected boolean mNoMore;

  protected ItemLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLoading = tvLoading;
  }

  public abstract void setNoMore(boolean noMore);

  public boolean getNoMore() {
    return mNoMore;
  }

  @NonNull
  public static ItemLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and builds the binding in one step. As with LayoutInflater, root
    // supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<ItemLoadingBinding>inflateInternal(inflater, R.layout.consult_item_im_loading_top, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLoadingBinding bind(@NonNull View view) {
    return (ItemLoadingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.consult_item_im_loading_top);
  }
}
