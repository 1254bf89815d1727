/*
 * Declares the abstract binding for the vip_fragment_vip_volunteer_intro layout. It holds three
 * view references and one bindable click listener, and an implementing subclass must supply both
 * the views and setClick. The static inflate overloads build the layout and the bind overloads
 * wrap an already inflated view. Both kinds go through ViewDataBinding, using DataBindingUtil's
 * default component unless the caller passes one. The getter only returns whatever setClick last
 * stored, so nothing reaches the views until the subclass's setter runs.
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
 * Binding for the layout vip_fragment_vip_volunteer_intro.
 */
public abstract class VipFragmentVipVolunteerIntroBinding extends ViewDataBinding {
  @Bindable
  protected com.prinetra.university.common_work.listener.ViewClickListener mClick;

  @NonNull
  public final android.widget.RelativeLayout rlCommonQuestion;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvFunction;

  @NonNull
  public final android.widget.TextView tvNote;

  /**
   * The views arrive already located, so the fields are final and set once; _localFieldCount tells
   * the base class how many observable fields it must track.
   */
  protected VipFragmentVipVolunteerIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout rlCommonQuestion,
      androidx.recyclerview.widget.RecyclerView rvFunction,
      android.widget.TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCommonQuestion = rlCommonQuestion;
    this.rvFunction = rvFunction;
    this.tvNote = tvNote;
  }

  /**
   * Abstract so the subclass can mark the listener dirty and schedule a rebind, not just store the
   * field.
   */
  public abstract void setClick(@Nullable com.prinetra.university.common_work.listener.ViewClickListener click);

  @Nullable
  public com.prinetra.university.common_work.listener.ViewClickListener getClick() {
    return mClick;
  }

  @NonNull
  public static VipFragmentVipVolunteerIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component, so callers never pick one themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipFragmentVipVolunteerIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root is returned detached and the caller
    // must add it to a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_vip_volunteer_intro, null, false, component);
  }

  @NonNull
  public static VipFragmentVipVolunteerIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipFragmentVipVolunteerIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_fragment_vip_volunteer_intro, root, attachToRoot, component);
  }

  /**
   * Wraps an existing view rather than inflating one; the cast in the overload below assumes the
   * view was inflated from this layout.
   */
  public static VipFragmentVipVolunteerIntroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipFragmentVipVolunteerIntroBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipFragmentVipVolunteerIntroBinding) ViewDataBinding.bind(component, view, R.layout.vip_fragment_vip_volunteer_intro);
  }
}
