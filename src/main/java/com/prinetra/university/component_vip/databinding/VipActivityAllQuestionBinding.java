/*
 * Abstract binding for the vip_activity_all_question layout. It exposes the layout's frame
 * container and a bindable title bean. Its static inflate and bind factories all point at the same
 * layout resource and hand back the concrete subclass that ViewDataBinding picks. Callers then
 * supply the title through setTitle, whose body lives in that subclass.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_vip.R;

/**
 * Binding for the layout vip_activity_all_question.
 */
public abstract class VipActivityAllQuestionBinding extends ViewDataBinding {
  /**
   * Backing value for getTitle, written by the subclass's setTitle; it stays null until a title is
   * set.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  /**
   * Receives the view that was already looked up; the local field count goes straight to
   * ViewDataBinding.
   */
  protected VipActivityAllQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static VipActivityAllQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then takes the no-parent, not-attached path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivityAllQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_all_question, null, false, component);
  }

  @NonNull
  public static VipActivityAllQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivityAllQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_all_question, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout; the layout id is passed so the matching
   * implementation is chosen.
   */
  public static VipActivityAllQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipActivityAllQuestionBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the layout id here must stay this layout's id.
    return (VipActivityAllQuestionBinding) ViewDataBinding.bind(component, view, R.layout.vip_activity_all_question);
  }
}
