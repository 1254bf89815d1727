/*
 * Base for the gift item layout binding: it holds the title and time TextViews plus the
 * MemberCouponBean they show. It offers static factories that inflate the layout or attach to an
 * existing view. Each factory ends in a ViewDataBinding helper with R.layout.common_item_gift, and
 * uses the default binding component when none is given. The coupon changes only through the
 * abstract setCoupon, which a subclass implements to store it and request a rebind.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_item_gift.
 */
public abstract class CommonItemGiftBinding extends ViewDataBinding {
    /**
     * Last coupon passed to setCoupon. It may be null, and then the subclass gives both TextViews
     * null text.
     */
    @androidx.databinding.Bindable
    protected com.prinetra.university.common_work.bean.MemberCouponBean mCoupon;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTime;

    /**
     * _localFieldCount is how many observable fields the subclass watches;
     * CommonItemGiftBindingImpl passes 0.
     */
    protected CommonItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTitle
        , android.widget.TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvTime = tvTime;
    }

    public abstract void setCoupon(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.MemberCouponBean coupon);

    @androidx.annotation.Nullable
    public com.prinetra.university.common_work.bean.MemberCouponBean getCoupon() {
        // Returns the stored reference as it is, null until a coupon is set.
        return mCoupon;
    }

    @androidx.annotation.NonNull
    public static CommonItemGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // may still be given and is used only for layout parameters.
        return ViewDataBinding.<CommonItemGiftBinding>inflateInternal(inflater, R.layout.common_item_gift, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CommonItemGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a hierarchy itself.
        return ViewDataBinding.<CommonItemGiftBinding>inflateInternal(inflater, R.layout.common_item_gift, null, false, component);
    }

    public static CommonItemGiftBinding bind(@androidx.annotation.NonNull View view) {
        // Binds a view that was already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemGiftBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id tells the binder which binding class to build for the view.
        return (CommonItemGiftBinding) bind(component, view, R.layout.common_item_gift);
    }
}
