/*
 * Abstract binding for vip_activity_welcome_new. It holds sixteen typed references: fifteen views
 * and the binding of an included vip_pop_yh_details layout. The views are an app bar, a title bar,
 * ivBack and ivKefu images, an activation-code text, a card RecyclerView, a horizontal scroller, a
 * nested scroll view, a container frame, a bottom frame, pay-price and save-price texts, a details
 * row, an open-now text and a top button image. It declares no bindable variables, so this binding
 * only finds views and gives them no values. The static factories inflate or bind this layout and
 * return the concrete subclass.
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
 * Binding for the layout vip_activity_welcome_new.
 */
public abstract class VipActivityWelcomeNewBinding extends ViewDataBinding {
  /**
   * Each view field is filled once in the constructor, and this binding never writes into any of
   * them.
   */
  @NonNull
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  @NonNull
  public final android.widget.FrameLayout flBottom;

  @NonNull
  public final com.prinetra.university.common_work.view.InfinityHorizontalScrollView infinityHSV;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivKefu;

  @NonNull
  public final android.widget.FrameLayout llContainer;

  @NonNull
  public final android.widget.LinearLayout llShowDetails;

  /**
   * A nested binding, not a view; the subclass links it as a child, so it rebinds whenever this
   * binding runs a pass.
   */
  @NonNull
  public final VipPopYhDetailsBinding popVipDetails;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvCard;

  @NonNull
  public final android.widget.TextView savePrice;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final android.widget.RelativeLayout titleBar;

  @NonNull
  public final android.widget.TextView tvActivationCode;

  @NonNull
  public final android.widget.TextView tvOpenNow;

  @NonNull
  public final android.widget.TextView tvPayPrice;

  @NonNull
  public final android.widget.ImageView vipButtonTop;

  /**
   * Parameters come in alphabetical field order, not layout order; popVipDetails arrives as a
   * binding object rather than a view.
   */
  protected VipActivityWelcomeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      android.widget.FrameLayout flBottom,
      com.prinetra.university.common_work.view.InfinityHorizontalScrollView infinityHSV,
      android.widget.ImageView ivBack,
      android.widget.ImageView ivKefu,
      android.widget.FrameLayout llContainer,
      android.widget.LinearLayout llShowDetails,
      VipPopYhDetailsBinding popVipDetails,
      androidx.recyclerview.widget.RecyclerView rvCard,
      android.widget.TextView savePrice,
      androidx.core.widget.NestedScrollView scrollView,
      android.widget.RelativeLayout titleBar,
      android.widget.TextView tvActivationCode,
      android.widget.TextView tvOpenNow,
      android.widget.TextView tvPayPrice,
      android.widget.ImageView vipButtonTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.flBottom = flBottom;
    this.infinityHSV = infinityHSV;
    this.ivBack = ivBack;
    this.ivKefu = ivKefu;
    this.llContainer = llContainer;
    this.llShowDetails = llShowDetails;
    this.popVipDetails = popVipDetails;
    this.rvCard = rvCard;
    this.savePrice = savePrice;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    this.tvActivationCode = tvActivationCode;
    this.tvOpenNow = tvOpenNow;
    this.tvPayPrice = tvPayPrice;
    this.vipButtonTop = vipButtonTop;
  }

  @NonNull
  public static VipActivityWelcomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then the no-parent, not-attached path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivityWelcomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false leaves adding the root view to a hierarchy to the
    // caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_welcome_new, null, false, component);
  }

  @NonNull
  public static VipActivityWelcomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form but with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipActivityWelcomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the form above, both using this layout's resource id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.vip_activity_welcome_new, root, attachToRoot, component);
  }

  public static VipActivityWelcomeNewBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipActivityWelcomeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which implementation is produced before the cast to this type.
    return (VipActivityWelcomeNewBinding) ViewDataBinding.bind(component, view, R.layout.vip_activity_welcome_new);
  }
}
