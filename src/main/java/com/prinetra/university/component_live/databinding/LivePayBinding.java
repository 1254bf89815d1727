/*
 * Declares the view references and two bindable variables, a click listener and a money string,
 * for the live payment layout. The concrete subclass supplies the setters and the logic that
 * pushes them into the views. inflate and bind build that subclass through the default binding
 * component for R.layout.live_activity_live_pay.
 */
package com.prinetra.university.component_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_live.R;

/**
 * Binding for live_activity_live_pay: the price, the Alipay/WeChat choice and the buttons, whose
 * clicks go to the clickListener variable.
 */
public abstract class LivePayBinding extends ViewDataBinding {
  /**
   * Exposed so callers can read which payment option is checked; it is not driven by any bindable
   * variable.
   */
  @NonNull
  public final android.widget.RadioGroup radioGroup;

  /**
   * Shows mMoney; the subclass writes to it only when the money variable has been marked dirty.
   */
  @NonNull
  public final android.widget.TextView tvMoney;

  /**
   * A single listener handles clicks from every clickable view in the layout, so the handler must
   * tell them apart by the View it receives.
   */
  @Bindable
  protected com.prinetra.university.common_work.listener.ViewClickListener mClickListener;

  /**
   * Shown as-is in tvMoney; a null value is passed straight to the text setter.
   */
  @Bindable
  protected String mMoney;

  protected LivePayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RadioGroup radioGroup, android.widget.TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioGroup = radioGroup;
    this.tvMoney = tvMoney;
  }

  public abstract void setClickListener(@Nullable com.prinetra.university.common_work.listener.ViewClickListener clickListener);

  @Nullable
  public com.prinetra.university.common_work.listener.ViewClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setMoney(@Nullable String money);

  @Nullable
  public String getMoney() {
    return mMoney;
  }

  @NonNull
  public static LivePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters, and the inflated
    // view is not attached.
    return ViewDataBinding.<LivePayBinding>inflateInternal(inflater, R.layout.live_activity_live_pay, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LivePayBinding bind(@NonNull View view) {
    return (LivePayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.live_activity_live_pay);
  }
}
