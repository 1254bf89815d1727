/*
 * Gives typed access to the views of common_dropdown_multi_btn_popup, namely a RecyclerView, reset
 * and confirm TextViews and a plain mask View, and offers static factories to inflate that layout
 * or wrap an existing view from it. The short overloads pass DataBindingUtil's default component
 * to the long ones, which hand the layout id to ViewDataBinding. No variables are declared, so
 * callers attach adapters and click listeners to these fields themselves.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_dropdown_multi_btn_popup.
 */
public abstract class CommonDropdownMultiBtnPopupBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvReset;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvConfirm;
    /**
     * A plain View rather than a widget, so only generic View calls such as setOnClickListener or
     * setVisibility apply to it.
     */
    @androidx.annotation.NonNull
    public final android.view.View viewMask;

    /**
     * Takes the four views the subclass found by id and passes _localFieldCount to ViewDataBinding
     * unchanged.
     */
    protected CommonDropdownMultiBtnPopupBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvReset
        , android.widget.TextView tvConfirm
        , android.view.View viewMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvReset = tvReset;
        this.tvConfirm = tvConfirm;
        this.viewMask = viewMask;
    }

    /**
     * With attachToRoot false, root only lends layout parameters; the caller decides where the
     * returned root view is placed.
     */
    @androidx.annotation.NonNull
    public static CommonDropdownMultiBtnPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonDropdownMultiBtnPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout id selects the XML to inflate and the binding class to build, which keeps the
        // generic type consistent.
        return ViewDataBinding.<CommonDropdownMultiBtnPopupBinding>inflateInternal(inflater, R.layout.common_dropdown_multi_btn_popup, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CommonDropdownMultiBtnPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonDropdownMultiBtnPopupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with no parent and without attaching, so the returned root has no parent layout
        // parameters until it is placed.
        return ViewDataBinding.<CommonDropdownMultiBtnPopupBinding>inflateInternal(inflater, R.layout.common_dropdown_multi_btn_popup, null, false, component);
    }

    /**
     * The view must come from common_dropdown_multi_btn_popup, because the binding is looked up by
     * that layout id.
     */
    public static CommonDropdownMultiBtnPopupBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonDropdownMultiBtnPopupBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast succeeds only for views of this layout; another layout yields its own binding
        // type.
        return (CommonDropdownMultiBtnPopupBinding) bind(component, view, R.layout.common_dropdown_multi_btn_popup);
    }
}
