/*
 * Gives typed access to the three text views of the common_layout_vip_price layout, built on the
 * Android data binding library's ViewDataBinding. The static inflate overloads inflate the layout,
 * and the bind overloads wrap a view that is already inflated. Both routes go through the library,
 * which makes the concrete subclass and passes the views to the protected constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and the other
 * overloads are marked deprecated.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_layout_vip_price.
 */
public abstract class VipPriceBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView tvPrice;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDiscount;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvOpenVip;

    /**
     * The concrete subclass calls this with the views it found in the layout. The fields are
     * final, so these views stay fixed for the life of the binding.
     */
    protected VipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvPrice
        , android.widget.TextView tvDiscount
        , android.widget.TextView tvOpenVip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvPrice = tvPrice;
        this.tvDiscount = tvDiscount;
        this.tvOpenVip = tvOpenVip;
    }

    @androidx.annotation.NonNull
    public static VipPriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller must add
        // the returned root view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VipPriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<VipPriceBinding>inflateInternal(inflater, R.layout.common_layout_vip_price, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static VipPriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static VipPriceBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Passes a null parent and false, so the inflated view has no layout parameters from a
        // container until a caller adds it somewhere.
        return ViewDataBinding.<VipPriceBinding>inflateInternal(inflater, R.layout.common_layout_vip_price, null, false, component);
    }

    public static VipPriceBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipPriceBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast relies on the view having been inflated from common_layout_vip_price. That
        // layout id is passed so the library can match the view to this binding type.
        return (VipPriceBinding) bind(component, view, R.layout.common_layout_vip_price);
    }
}
