/*
 * Gives typed access to the views of the common_item_selector4 layout and keeps its one text view
 * in tvName. Callers get an instance in one of two ways: an inflate overload inflates the layout,
 * or bind wraps a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one, and that overload hands the
 * work to ViewDataBinding.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_item_selector4.
 */
public abstract class CommonItemSelector4Binding extends ViewDataBinding {
    /**
     * Set once by the constructor from the view a subclass located, and never reassigned.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvName;

    /**
     * A subclass passes the views it has already found by id, together with the number of
     * observable fields it tracks.
     */
    protected CommonItemSelector4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvName = tvName;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters, and the caller must add
     * the returned root view itself.
     */
    @androidx.annotation.NonNull
    public static CommonItemSelector4Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemSelector4Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates R.layout.common_item_selector4 and returns the binding that ViewDataBinding
        // creates for it.
        return ViewDataBinding.<CommonItemSelector4Binding>inflateInternal(inflater, R.layout.common_item_selector4, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CommonItemSelector4Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonItemSelector4Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root with false leaves the inflated view detached and without layout parameters
        // from a parent.
        return ViewDataBinding.<CommonItemSelector4Binding>inflateInternal(inflater, R.layout.common_item_selector4, null, false, component);
    }

    public static CommonItemSelector4Binding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemSelector4Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id lets the library pick the binding for this layout, and the cast assumes
        // the view was inflated from common_item_selector4.
        return (CommonItemSelector4Binding) bind(component, view, R.layout.common_item_selector4);
    }
}
