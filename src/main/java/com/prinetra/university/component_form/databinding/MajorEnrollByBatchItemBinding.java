/*
 * Exposes the four text views of the form_item_major_enroll_by_batch list item as final fields and
 * declares no bindable variables, so callers set the texts on those fields directly. The inflate
 * and bind overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id, and use the default component when none is passed.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.R;

public abstract class MajorEnrollByBatchItemBinding extends ViewDataBinding {

  @androidx.annotation.NonNull
  public final TextView firstText;

  @androidx.annotation.NonNull
  public final TextView secondText;

  @androidx.annotation.NonNull
  public final TextView thirdText;

  @androidx.annotation.NonNull
  public final TextView fourthText;

  /**
   * The concrete subclass maps the views from the inflated layout and passes them in
   * first-to-fourth order; each field is assigned once here.
   */
  protected MajorEnrollByBatchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @androidx.annotation.NonNull
  public static MajorEnrollByBatchItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, pass the RecyclerView as root with attachToRoot false, so the item's layout
    // params are applied while the adapter does the attaching.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static MajorEnrollByBatchItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MajorEnrollByBatchItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Without a parent, layout params declared on the item root are not applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_enroll_by_batch, null, false, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static MajorEnrollByBatchItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.form_item_major_enroll_by_batch, root, attachToRoot, component);
  }

  public static MajorEnrollByBatchItemBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MajorEnrollByBatchItemBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The cast holds only when the view's layout is form_item_major_enroll_by_batch.
    return (MajorEnrollByBatchItemBinding) ViewDataBinding.bind(component, view, R.layout.form_item_major_enroll_by_batch);
  }
}
