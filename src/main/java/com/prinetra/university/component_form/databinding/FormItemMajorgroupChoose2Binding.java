/*
 * Binds the form_item_majorgroup_choose_2 layout, exposing a LinearLayout (itemContainer), a
 * TextView (chooseAllView) and univItem, a nested ClassifyHeaderBinding for the included header
 * layout. There are no bindable variables, so callers fill these views directly. univItem's
 * rebinds are driven from FormItemMajorgroupChoose2BindingImpl through this binding. The static
 * inflate and bind methods create or attach an instance for this layout, using the default binding
 * component unless one is passed.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_item_majorgroup_choose_2: a major group of a university to choose.
 */
public abstract class FormItemMajorgroupChoose2Binding extends ViewDataBinding {
    /**
     * The binding never adds children here; callers fill it.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout itemContainer;
    /**
     * Text and click behaviour are left to the caller.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView chooseAllView;
    /**
     * This is a binding, not a View; the header's view is univItem.getRoot().
     */
    @androidx.annotation.NonNull
    public final ClassifyHeaderBinding univItem;

    /**
     * The three arguments come from bindings slots 1 to 3 in the subclass.
     */
    protected FormItemMajorgroupChoose2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout itemContainer
        , android.widget.TextView chooseAllView
        , ClassifyHeaderBinding univItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemContainer = itemContainer;
        this.chooseAllView = chooseAllView;
        this.univItem = univItem;
    }

    /**
     * Uses the default binding component.
     */
    @androidx.annotation.NonNull
    public static FormItemMajorgroupChoose2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorgroupChoose2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemMajorgroupChoose2Binding>inflateInternal(inflater, R.layout.form_item_majorgroup_choose_2, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormItemMajorgroupChoose2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormItemMajorgroupChoose2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormItemMajorgroupChoose2Binding>inflateInternal(inflater, R.layout.form_item_majorgroup_choose_2, null, false, component);
    }

    public static FormItemMajorgroupChoose2Binding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormItemMajorgroupChoose2Binding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes view is the root of form_item_majorgroup_choose_2.
        return (FormItemMajorgroupChoose2Binding) bind(component, view, R.layout.form_item_majorgroup_choose_2);
    }
}
