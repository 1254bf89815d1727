/*
 * Declares the abstract data-binding class for layout prob_item_search_history. It gives the
 * delete icon and the school-name text as final fields and has no bindable variables. Its inflate
 * and bind methods work like those of the main binding, each routing to ViewDataBinding with this
 * layout id.
 */
package com.prinetra.university.component_prob.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_prob.R;

public abstract class ProbItemSearchHistoryBinding extends ViewDataBinding {
  /**
   * The delete icon in one search-history row.
   */
  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final TextView tvSchoolName;

  protected ProbItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDelete, TextView tvSchoolName) {
    // The subclass passes 0, because this layout has no observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
    this.tvSchoolName = tvSchoolName;
  }

  @NonNull
  public static ProbItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProbItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProbItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The cast assumes that inflating prob_item_search_history produces a binding of this type.
    return (ProbItemSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prob_item_search_history, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ProbItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ProbItemSearchHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.prob_item_search_history, null, false, component);
  }

  /**
   * The view has to be the root of an inflated prob_item_search_history layout.
   */
  public static ProbItemSearchHistoryBinding bind(@NonNull View _root) {
    return bind(_root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProbItemSearchHistoryBinding bind(@NonNull View _root,
      @Nullable Object _component) {
    return (ProbItemSearchHistoryBinding)ViewDataBinding.bind(_component, _root, R.layout.prob_item_search_history);
  }
}
