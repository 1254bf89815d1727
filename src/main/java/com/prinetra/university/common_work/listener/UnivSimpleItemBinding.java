/*
 * Typed handle on item_univ_binding_2, exposing a logo ImageView and seven TextViews so callers
 * can fill in a university row directly. The constructor only stores views a subclass has already
 * located. The static inflate and bind overloads differ in whether a parent, an attach flag or a
 * binding component is given. All end in ViewDataBinding calls keyed by this layout's resource id,
 * and the short ones supply DataBindingUtil's default component.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout item_univ_binding_2.
 */
public abstract class UnivSimpleItemBinding extends ViewDataBinding {
    /**
     * All eight view fields are final and assigned once, in the constructor, in the same order as
     * its parameters.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLogo;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;
    @androidx.annotation.NonNull
    public final android.widget.TextView tv985;
    @androidx.annotation.NonNull
    public final android.widget.TextView tv211;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSyl;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvType;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLevel;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvLocation;

    /**
     * The subclass passes views in this exact parameter order. Swapping two TextView arguments
     * would still compile but point fields at the wrong views.
     */
    protected UnivSimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLogo
        , android.widget.TextView tvName
        , android.widget.TextView tv985
        , android.widget.TextView tv211
        , android.widget.TextView tvSyl
        , android.widget.TextView tvType
        , android.widget.TextView tvLevel
        , android.widget.TextView tvLocation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvName = tvName;
        this.tv985 = tv985;
        this.tv211 = tv211;
        this.tvSyl = tvSyl;
        this.tvType = tvType;
        this.tvLevel = tvLevel;
        this.tvLocation = tvLocation;
    }

    @androidx.annotation.NonNull
    public static UnivSimpleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivSimpleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // root supplies layout parameters. The root view is added to root only when attachToRoot
        // is true.
        return ViewDataBinding.<UnivSimpleItemBinding>inflateInternal(inflater, R.layout.item_univ_binding_2, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static UnivSimpleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivSimpleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the returned root view is not attached anywhere yet.
        return ViewDataBinding.<UnivSimpleItemBinding>inflateInternal(inflater, R.layout.item_univ_binding_2, null, false, component);
    }

    public static UnivSimpleItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivSimpleItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast holds only when view came from item_univ_binding_2, since the layout id picks
        // the binding class.
        return (UnivSimpleItemBinding) bind(component, view, R.layout.item_univ_binding_2);
    }
}
