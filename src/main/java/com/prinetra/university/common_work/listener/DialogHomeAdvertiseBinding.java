/*
 * Declares the typed view references for the dialog_home_advertise layout: a FrameLayout content
 * area and three ImageViews for loading, advertise and close. Every inflate overload leads to
 * ViewDataBinding.inflateInternal with R.layout.dialog_home_advertise, and every bind overload
 * leads to ViewDataBinding.bind with the same id. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The four final fields are set once, through the protected
 * constructor, by DialogHomeAdvertiseBindingImpl.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout dialog_home_advertise.
 */
public abstract class DialogHomeAdvertiseBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout layoutContent;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivLoading;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivAdvertise;
    @androidx.annotation.NonNull
    public final android.widget.ImageView ivClose;

    /**
     * The parameter order (FrameLayout, then three ImageViews) must match the casts of bindings[1]
     * to bindings[4] in DialogHomeAdvertiseBindingImpl.
     */
    protected DialogHomeAdvertiseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout layoutContent
        , android.widget.ImageView ivLoading
        , android.widget.ImageView ivAdvertise
        , android.widget.ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContent = layoutContent;
        this.ivLoading = ivLoading;
        this.ivAdvertise = ivAdvertise;
        this.ivClose = ivClose;
    }

    @androidx.annotation.NonNull
    public static DialogHomeAdvertiseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards to the four-argument overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogHomeAdvertiseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot false, root only provides layout params; with true, the inflated view
        // is also added to root.
        return ViewDataBinding.<DialogHomeAdvertiseBinding>inflateInternal(inflater, R.layout.dialog_home_advertise, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DialogHomeAdvertiseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Inflates without a parent, through the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogHomeAdvertiseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Because the parent is null, the root LayoutParams in the layout are dropped and the view
        // is returned detached.
        return ViewDataBinding.<DialogHomeAdvertiseBinding>inflateInternal(inflater, R.layout.dialog_home_advertise, null, false, component);
    }

    public static DialogHomeAdvertiseBinding bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogHomeAdvertiseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the binding class, and the cast expects a
        // DialogHomeAdvertiseBinding.
        return (DialogHomeAdvertiseBinding) bind(component, view, R.layout.dialog_home_advertise);
    }
}
