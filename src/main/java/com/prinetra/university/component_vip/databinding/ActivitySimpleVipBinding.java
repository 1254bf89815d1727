/*
 * Holds the views of the activity_simple_vip screen, from the collapsing app bar and toolbar to
 * two pagers, a progress widget and the price texts. It also carries two bindable values: whether
 * VIP is opened and the current VipPriceBean. Callers create it through a static inflate or bind
 * method, all tied to the same layout resource, and then push data with setVipOpened and
 * setVipPrice, which a concrete subclass implements. The getters read the protected fields
 * directly and return null while those fields are unset.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.bean.VipPriceBean;
import com.prinetra.university.component_vip.widget.MjVipOpenProgress;

public abstract class ActivitySimpleVipBinding extends ViewDataBinding {
    @androidx.databinding.Bindable
    protected Boolean mVipOpened;

    @androidx.databinding.Bindable
    protected VipPriceBean mVipPrice;
    @androidx.annotation.NonNull
    public final AppBarLayout appBar;
    @androidx.annotation.NonNull
    public final ViewPager viewPager;
    @androidx.annotation.NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @androidx.annotation.NonNull
    public final CoordinatorLayout coordinator;
    @androidx.annotation.NonNull
    public final ImageView imageTop;
    @androidx.annotation.NonNull
    public final ImageView imageCover;
    @androidx.annotation.NonNull
    public final ImageView imageBack;
    @androidx.annotation.NonNull
    public final ImageView imageShare;
    @androidx.annotation.NonNull
    public final LinearLayout layoutTop;
    @androidx.annotation.NonNull
    public final LinearLayout layoutBottom;
    @androidx.annotation.NonNull
    public final MjVipOpenProgress vipProgress;
    @androidx.annotation.NonNull
    public final RelativeLayout rlHeader;
    @androidx.annotation.NonNull
    public final RelativeLayout rlFooter;
    @androidx.annotation.NonNull
    public final Toolbar toolbar;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView priceText;
    @androidx.annotation.NonNull
    public final TextView oldPriceText;
    @androidx.annotation.NonNull
    public final TextView discountText;
    @androidx.annotation.NonNull
    public final TextView actionText;
    @androidx.annotation.NonNull
    public final ViewPager tabViewPager;

    /**
     * Receives twenty-one views that a subclass has already found. Many neighbouring parameters
     * share a type: six TextViews, four ImageViews, two ViewPagers, two LinearLayouts and two
     * RelativeLayouts. A swapped argument would therefore compile but wire the wrong view to a
     * field.
     */
    protected ActivitySimpleVipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, ViewPager viewPager, CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator
        , ImageView imageTop, ImageView imageCover, ImageView imageBack, ImageView imageShare, LinearLayout layoutTop
        , LinearLayout layoutBottom, MjVipOpenProgress vipProgress, RelativeLayout rlHeader, RelativeLayout rlFooter
        , Toolbar toolbar, TextView titleText, TextView subtitleText, TextView priceText, TextView oldPriceText
        , TextView discountText, TextView actionText, ViewPager tabViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.viewPager = viewPager;
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.imageTop = imageTop;
        this.imageCover = imageCover;
        this.imageBack = imageBack;
        this.imageShare = imageShare;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.vipProgress = vipProgress;
        this.rlHeader = rlHeader;
        this.rlFooter = rlFooter;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.oldPriceText = oldPriceText;
        this.discountText = discountText;
        this.actionText = actionText;
        this.tabViewPager = tabViewPager;
    }
    /**
     * Both setters are left to the subclass, and the annotations allow null for either value.
     */
    public abstract void setVipOpened(@androidx.annotation.Nullable Boolean vipOpened);
    @androidx.annotation.Nullable
    public Boolean getVipOpened() {
        return mVipOpened;
    }
    public abstract void setVipPrice(@androidx.annotation.Nullable VipPriceBean vipPrice);
    @androidx.annotation.Nullable
    public VipPriceBean getVipPrice() {
        return mVipPrice;
    }
    @androidx.annotation.NonNull
    public static ActivitySimpleVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivitySimpleVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable Object bindingComponent) {
        // The deprecated path and the default path both end in inflateInternal with
        // activity_simple_vip, so they produce identical view trees.
        return (ActivitySimpleVipBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_vip, null, false
                   , bindingComponent);
    }
    @androidx.annotation.NonNull
    public static ActivitySimpleVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Use this form when the parent is known. With attachToRoot false the parent only supplies
        // layout parameters; with true the root is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @androidx.annotation.NonNull
    public static ActivitySimpleVipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater
        , @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // All four inflate overloads finish here or in the two-argument form above, always with
        // the same layout resource.
        return (ActivitySimpleVipBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_simple_vip, root, attachToRoot, bindingComponent);
    }
    public static ActivitySimpleVipBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view tree already inflated from activity_simple_vip, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySimpleVipBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
        // Shares the layout resource with the inflate methods, so bind and inflate yield the same
        // binding type.
        return (ActivitySimpleVipBinding)bind(bindingComponent, view, R.layout.activity_simple_vip);
    }
}
