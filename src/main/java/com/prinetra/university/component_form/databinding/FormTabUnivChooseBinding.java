/*
 * Typed binding for form_tab_univ_choose that exposes a single SlidingTabLayout and declares no
 * bindable variables. The static inflate and bind factories pass this layout's id to
 * ViewDataBinding and return the binding for it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Base binding of form_tab_univ_choose (SlidingTabBinding binds it): the tab strip of the university chooser.
 */
public abstract class FormTabUnivChooseBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; tab content is configured on this view directly, since there
     * are no variables.
     */
    @androidx.annotation.NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;

    /**
     * _localFieldCount is the number of observable fields the concrete binding watches.
     */
    protected FormTabUnivChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.flyco.tablayout.SlidingTabLayout tabLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }

    @androidx.annotation.NonNull
    public static FormTabUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true also adds the inflated root to root; with false, root only supplies
        // layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormTabUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormTabUnivChooseBinding>inflateInternal(inflater, R.layout.form_tab_univ_choose, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormTabUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormTabUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflated without a parent and not attached, so the caller must add getRoot() to a view
        // tree.
        return ViewDataBinding.<FormTabUnivChooseBinding>inflateInternal(inflater, R.layout.form_tab_univ_choose, null, false, component);
    }

    public static FormTabUnivChooseBinding bind(@androidx.annotation.NonNull View view) {
        // Wraps a view already inflated from form_tab_univ_choose, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormTabUnivChooseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The id tells ViewDataBinding which layout the view came from, and the cast narrows the
        // result to this type.
        return (FormTabUnivChooseBinding) bind(component, view, R.layout.form_tab_univ_choose);
    }
}
