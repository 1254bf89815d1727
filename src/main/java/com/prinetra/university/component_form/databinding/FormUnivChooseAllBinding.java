/*
 * Gives typed access to the layout of the all-universities tab, whose only referenced view is a
 * FrameLayout, and provides factories that inflate the layout or attach to an existing view. It
 * declares no bindable variables, so callers use only fragmentContainer after creation. Every
 * overload ends in inflateInternal or bind with form_fragment_univ_choose_all.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_fragment_univ_choose_all: the tab of all universities.
 */
public abstract class FormUnivChooseAllBinding extends ViewDataBinding {
    /**
     * FrameLayout found by id in the inflated tree; it is non-null once the binding is built.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout fragmentContainer;

    /**
     * Receives the FrameLayout that the implementing class has already located.
     */
    protected FormUnivChooseAllBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    /**
     * Inflates under root with the default binding component, attaching only when attachToRoot is
     * true.
     */
    @androidx.annotation.NonNull
    public static FormUnivChooseAllBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same as the overload above, but with an explicit component in place of the default.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FormUnivChooseAllBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormUnivChooseAllBinding>inflateInternal(inflater, R.layout.form_fragment_univ_choose_all, root, attachToRoot, component);
    }

    /**
     * Parentless inflation: the view is neither attached nor given layout params from a parent.
     */
    @androidx.annotation.NonNull
    public static FormUnivChooseAllBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless variant with an explicit component.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static FormUnivChooseAllBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormUnivChooseAllBinding>inflateInternal(inflater, R.layout.form_fragment_univ_choose_all, null, false, component);
    }

    /**
     * Binds to a view already inflated from this layout, using the default component.
     */
    public static FormUnivChooseAllBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes that the view came from form_fragment_univ_choose_all.
     */
    @Deprecated
    public static FormUnivChooseAllBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        return (FormUnivChooseAllBinding) bind(component, view, R.layout.form_fragment_univ_choose_all);
    }
}
