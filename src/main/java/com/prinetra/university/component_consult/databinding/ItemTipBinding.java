/*
 * Binds the tip bubble row of the IM list: one TextView and a nullable tip string. The inflate and
 * bind entry points go through the data binding library with the default component. A subclass
 * implements setTipText so that a change marks the binding dirty and requests a rebind.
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
 * Binding for consult_item_im_bubble_tip.
 */
public abstract class ItemTipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvTip;

  /**
   * Read only when the binding executes. Set it through setTipText so the view refreshes.
   */
  @Bindable
  protected String mTipText;

  protected ItemTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTip = tvTip;
  }

  public abstract void setTipText(@Nullable String tipText);

  public String getTipText() {
    return mTipText;
  }

  @NonNull
  public static ItemTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemTipBinding>inflateInternal(inflater, R.layout.consult_item_im_bubble_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemTipBinding bind(@NonNull View view) {
    // Binds an already inflated view; the cast expects the view to come from the tip layout.
    return (ItemTipBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.consult_item_im_bubble_tip);
  }
}
