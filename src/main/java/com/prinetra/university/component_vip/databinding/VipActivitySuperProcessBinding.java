/*
 * Abstract binding for the vip_activity_super_process layout. It exposes the layout's process
 * image view and a bindable title bean. Its static inflate and bind factories all use this
 * layout's resource and return the concrete subclass that ViewDataBinding picks. Callers then set
 * the title through setTitle, which the subclass implements.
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
 * Binding for the layout vip_activity_super_process.
 */
public abstract class VipActivitySuperProcessBinding extends ViewDataBinding {
  /**
   * Backing value for getTitle, written by the subclass's setTitle; it stays null until a title is
   * set.
   */
  @Bindable
  protected com.prinetra.university.common_work.viewbean.TitleCommonBean mTitle;

  /**
   * This binding never writes into the image view; it only holds the reference.
   */
  @NonNull
  public final android.widget.ImageView processImage;

  /**
   * Receives the view that was already looked up; the local field count goes straight to
   * ViewDataBinding.
   */
  protected VipActivitySuperProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView processImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.processImage = processImage;
  }

  public abstract void setTitle(@Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title);

  @Nullable
  public com.prinetra.university.common_work.viewbean.TitleCommonBean getTitle() {
    return mTitle;
  }

  @NonNull
  public static VipActivitySuperProcessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then the no-parent, not-attached path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivitySuperProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add the returned root view to a
    // hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_super_process, null, false, component);
  }

  @NonNull
  public static VipActivitySuperProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivitySuperProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_super_process, root, attachToRoot, component);
  }

  public static VipActivitySuperProcessBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the layout id is passed so the matching
    // implementation is chosen.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipActivitySuperProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the layout id here must stay this layout's id.
    return (VipActivitySuperProcessBinding) ViewDataBinding.bind(component, view, R.layout.vip_activity_super_process);
  }
}
