/*
 * Wraps the form_item_major_special layout in a binding that exposes no view fields, only the root
 * through ViewDataBinding, and offers the inflate and bind factories for that layout. Every
 * overload ends in inflateInternal or the ViewDataBinding bind helper with
 * R.layout.form_item_major_special.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_major_special: the single-major row of the major chooser (its chooser has its own rows).
 */
public abstract class FormItemMajorSpecialBinding extends ViewDataBinding {

    /**
     * No views are passed in because the binding tracks no id-bearing view in this layout;
     * _localFieldCount comes from the subclass, which passes 0.
     */
    protected FormItemMajorSpecialBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Falls back to the default DataBindingComponent, which can be null; attachToRoot decides
     * whether the inflated view is added to root.
     */
    @androidx.annotation.NonNull
    public static FormItemMajorSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemMajorSpecialBinding>inflateInternal(inflater, R.layout.form_item_major_special, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root stays detached.
     */
    @androidx.annotation.NonNull
    public static FormItemMajorSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorSpecialBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemMajorSpecialBinding>inflateInternal(inflater, R.layout.form_item_major_special, null, false, component);
    }

    /**
     * Works on the root view of an inflated form_item_major_special layout; the layout id passed
     * selects the binding.
     */
    public static FormItemMajorSpecialBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemMajorSpecialBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormItemMajorSpecialBinding) bind(component, view, R.layout.form_item_major_special);
    }
}
