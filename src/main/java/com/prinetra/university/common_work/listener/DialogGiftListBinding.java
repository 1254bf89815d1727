/*
 * Declares the typed view references for the dialog_gift_list layout: a message TextView, a
 * RecyclerView and confirm and cancel TextViews. Every inflate overload passes
 * R.layout.dialog_gift_list to ViewDataBinding.inflateInternal, and every bind overload passes it
 * to ViewDataBinding.bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The four final fields are assigned once, in the protected
 * constructor, which DialogGiftListBindingImpl calls with views it has cast from the mapped view
 * array.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout dialog_gift_list.
 */
public abstract class DialogGiftListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMessage;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvGift;
    @androidx.annotation.NonNull
    public final android.widget.TextView confirmView;
    @androidx.annotation.NonNull
    public final android.widget.TextView cancelView;

    /**
     * The parameter order here must match the order of casts in DialogGiftListBindingImpl, which
     * reads bindings[1] to bindings[4].
     */
    protected DialogGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvMessage
        , androidx.recyclerview.widget.RecyclerView rvGift
        , android.widget.TextView confirmView
        , android.widget.TextView cancelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvMessage = tvMessage;
        this.rvGift = rvGift;
        this.confirmView = confirmView;
        this.cancelView = cancelView;
    }

    @androidx.annotation.NonNull
    public static DialogGiftListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component. The deprecated forms
        // stay reachable for callers that pass a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogGiftListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true, the view is added to root; with false, root only supplies layout
        // params.
        return ViewDataBinding.<DialogGiftListBinding>inflateInternal(inflater, R.layout.dialog_gift_list, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static DialogGiftListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogGiftListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent leaves the root LayoutParams in the layout unused, and the returned view
        // has no parent yet.
        return ViewDataBinding.<DialogGiftListBinding>inflateInternal(inflater, R.layout.dialog_gift_list, null, false, component);
    }

    public static DialogGiftListBinding bind(@androidx.annotation.NonNull View view) {
        // Creates or reuses a binding for a view that is already inflated, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGiftListBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id picks the binding class, and the cast expects that class to be a
        // DialogGiftListBinding.
        return (DialogGiftListBinding) bind(component, view, R.layout.dialog_gift_list);
    }
}
