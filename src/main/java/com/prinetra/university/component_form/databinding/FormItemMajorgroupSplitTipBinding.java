/*
 * Gives typed access to the single tip TextView of form_item_majorgroup_split_tip, plus the usual
 * static ways to get a binding for it. Every inflate overload ends in inflateInternal with this
 * layout's id, and every bind overload ends in the base bind with the same id. The overloads
 * without a component pass DataBindingUtil's default component.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_majorgroup_split_tip: the line above the major groups already in the form.
 */
public abstract class FormItemMajorgroupSplitTipBinding extends ViewDataBinding {
    /**
     * Final and set once in the constructor from the view the subclass located, so it refers to
     * the same TextView for the binding's whole life.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTip;

    protected FormItemMajorgroupSplitTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvTip) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTip = tvTip;
    }

    @androidx.annotation.NonNull
    public static FormItemMajorgroupSplitTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorgroupSplitTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates the layout and builds its binding in one step; with attachToRoot false the
        // parent is used only for layout params.
        return ViewDataBinding.<FormItemMajorgroupSplitTipBinding>inflateInternal(inflater, R.layout.form_item_majorgroup_split_tip, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormItemMajorgroupSplitTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorgroupSplitTipBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is given here, so the root view gets no layout params from a container and is
        // not attached.
        return ViewDataBinding.<FormItemMajorgroupSplitTipBinding>inflateInternal(inflater, R.layout.form_item_majorgroup_split_tip, null, false, component);
    }

    public static FormItemMajorgroupSplitTipBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemMajorgroupSplitTipBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view came from
        // form_item_majorgroup_split_tip.
        return (FormItemMajorgroupSplitTipBinding) bind(component, view, R.layout.form_item_majorgroup_split_tip);
    }
}
