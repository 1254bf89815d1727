/*
 * Abstract binding for raise_item_wrong_detail. It holds the content container, the error-reason
 * list, two text views and an HtmlWebView as final fields, with no bound variables. The static
 * inflate overloads go through ViewDataBinding.inflateInternal with this layout id. The bind
 * overloads resolve the binding for an existing root. The overloads without a component pass
 * DataBindingUtil's default component. Callers fill the views themselves after inflating.
 */
package com.prinetra.university.component_raise.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_raise.R;

/**
 * Binding for raise_item_wrong_detail: one wrong question.
 */
public abstract class WrongItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvErrorReason;

  @NonNull
  public final android.widget.TextView tvAnswerCount;

  @NonNull
  public final android.widget.TextView tvMastery;

  /**
   * Filled from web_view. Its type is the project's HtmlWebView rather than a plain WebView.
   */
  @NonNull
  public final com.prinetra.university.component_raise.widget.HtmlWebView webView;

  protected WrongItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutContent,
      androidx.recyclerview.widget.RecyclerView rvErrorReason,
      android.widget.TextView tvAnswerCount,
      android.widget.TextView tvMastery,
      com.prinetra.university.component_raise.widget.HtmlWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.rvErrorReason = rvErrorReason;
    this.tvAnswerCount = tvAnswerCount;
    this.tvMastery = tvMastery;
    this.webView = webView;
  }

  @NonNull
  public static WrongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the root is added to root immediately, as with LayoutInflater.
    return ViewDataBinding.<WrongItemBinding>inflateInternal(inflater, R.layout.raise_item_wrong_detail, root, attachToRoot, component);
  }

  @NonNull
  public static WrongItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WrongItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Nothing is attached. The caller places getRoot() into a parent.
    return ViewDataBinding.<WrongItemBinding>inflateInternal(inflater, R.layout.raise_item_wrong_detail, null, false, component);
  }

  public static WrongItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WrongItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from raise_item_wrong_detail.
    return (WrongItemBinding)bind(component, view, R.layout.raise_item_wrong_detail);
  }
}
