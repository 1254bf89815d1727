/*
 * Declares the typed view references for the vip_new_dataka layout and the static ways to create
 * or attach a binding for it. The inflate overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which take an explicit
 * component. bind wraps a view tree that was already inflated. The constructor only stores views
 * that the subclass has looked up; this class declares no bindable variables.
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
 * Binding for the layout vip_new_dataka.
 */
public abstract class VipNewDatakaBinding extends ViewDataBinding {
  @NonNull
  public final cn.bingoogolapple.bgabanner.BGABanner banner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clQuestion;

  @NonNull
  public final android.widget.ImageView ivDetailImg;

  @NonNull
  public final android.widget.ImageView ivVideoImg;

  @NonNull
  public final android.widget.FrameLayout layoutVideo;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVipIcon;

  @NonNull
  public final android.widget.TextView tvServiceHint;

  @NonNull
  public final android.widget.TextView tvTipsOne;

  protected VipNewDatakaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      cn.bingoogolapple.bgabanner.BGABanner banner,
      androidx.constraintlayout.widget.ConstraintLayout clQuestion,
      android.widget.ImageView ivDetailImg,
      android.widget.ImageView ivVideoImg,
      android.widget.FrameLayout layoutVideo,
      androidx.recyclerview.widget.RecyclerView rvVipIcon,
      android.widget.TextView tvServiceHint,
      android.widget.TextView tvTipsOne) {
    // The local field count is the number of observed fields; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clQuestion = clQuestion;
    this.ivDetailImg = ivDetailImg;
    this.ivVideoImg = ivVideoImg;
    this.layoutVideo = layoutVideo;
    this.rvVipIcon = rvVipIcon;
    this.tvServiceHint = tvServiceHint;
    this.tvTipsOne = tvTipsOne;
  }

  @NonNull
  public static VipNewDatakaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipNewDatakaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The layout is inflated with no parent and not attached, so the caller must add the returned
    // root to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_new_dataka, null, false, component);
  }

  @NonNull
  public static VipNewDatakaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipNewDatakaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when root is null, no
    // attachment is done.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_new_dataka, root, attachToRoot, component);
  }

  public static VipNewDatakaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipNewDatakaBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of this layout.
    return (VipNewDatakaBinding) ViewDataBinding.bind(component, view, R.layout.vip_new_dataka);
  }
}
