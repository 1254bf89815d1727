/*
 * Gives typed access to the common_item_text layout and stores its only text view in textView. The
 * binding is obtained either by inflating the layout through an inflate overload or by wrapping an
 * inflated view with bind. Each overload without a component argument forwards DataBindingUtil's
 * default component, and the overload that receives it delegates to ViewDataBinding.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_item_text.
 */
public abstract class CommonItemTextBinding extends ViewDataBinding {
    /**
     * Set once from the view passed to the constructor and never reassigned.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView textView;

    /**
     * A subclass supplies the located text view and the count of observable fields it tracks.
     */
    protected CommonItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    /**
     * With attachToRoot false, root supplies only layout parameters, and the caller attaches the
     * returned root view.
     */
    @androidx.annotation.NonNull
    public static CommonItemTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.common_item_text and returns the binding that ViewDataBinding creates
        // for it.
        return ViewDataBinding.<CommonItemTextBinding>inflateInternal(inflater, R.layout.common_item_text, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CommonItemTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemTextBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false keep the inflated view unattached.
        return ViewDataBinding.<CommonItemTextBinding>inflateInternal(inflater, R.layout.common_item_text, null, false, component);
    }

    public static CommonItemTextBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemTextBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id selects the binding for this layout, and the cast expects a view inflated
        // from common_item_text.
        return (CommonItemTextBinding) bind(component, view, R.layout.common_item_text);
    }
}
