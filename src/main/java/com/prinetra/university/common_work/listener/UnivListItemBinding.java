/*
 * Holds typed references to the logo image, seven text views and the btnCollect text view of the
 * item_univ_binding_3 layout. Instances come from inflating that layout or from binding a view
 * already inflated from it. The binding declares no data variables, so callers fill the views
 * directly. Overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, and those call ViewDataBinding's library helpers with
 * R.layout.item_univ_binding_3.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout item_univ_binding_3.
 */
public abstract class UnivListItemBinding extends ViewDataBinding {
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
     * Typed as a TextView despite its name, so it exposes TextView methods, and click handling is
     * set on it as on any view.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView btnCollect;

    /**
     * Stores each view argument, in order, in the final field of the same name; the fields are
     * never reassigned, so they stay valid for the binding's whole life.
     */
    protected UnivListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivLogo
        , android.widget.TextView tvName
        , android.widget.TextView tv985
        , android.widget.TextView tv211
        , android.widget.TextView tvSyl
        , android.widget.TextView tvType
        , android.widget.TextView tvLevel
        , android.widget.TextView tvLocation
        , android.widget.TextView btnCollect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.tvName = tvName;
        this.tv985 = tv985;
        this.tv211 = tv211;
        this.tvSyl = tvSyl;
        this.tvType = tvType;
        this.tvLevel = tvLevel;
        this.tvLocation = tvLocation;
        this.btnCollect = btnCollect;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned root view itself.
     */
    @androidx.annotation.NonNull
    public static UnivListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<UnivListItemBinding>inflateInternal(inflater, R.layout.item_univ_binding_3, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so nothing is attached and no parent-derived layout parameters are
     * applied.
     */
    @androidx.annotation.NonNull
    public static UnivListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static UnivListItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<UnivListItemBinding>inflateInternal(inflater, R.layout.item_univ_binding_3, null, false, component);
    }

    /**
     * Wraps a view already inflated from item_univ_binding_3 instead of inflating a new one.
     */
    public static UnivListItemBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the library building the binding class registered for
     * item_univ_binding_3.
     */
    @Deprecated
    public static UnivListItemBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (UnivListItemBinding) bind(component, view, R.layout.item_univ_binding_3);
    }
}
