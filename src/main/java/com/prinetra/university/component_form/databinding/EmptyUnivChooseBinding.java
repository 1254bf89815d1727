/*
 * Declares the typed view handles for the form_layout_univ_empty layout and the static factories
 * that create or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and each bind overload ends in
 * ViewDataBinding.bind. The concrete subclass that the data binding library pairs with this layout
 * comes back typed as this class. That subclass fills the two TextView fields through the
 * protected constructor.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_layout_univ_empty: the end of a list cut short for non-members, with the button to open a membership.
 */
public abstract class EmptyUnivChooseBinding extends ViewDataBinding {
    /**
     * Final and annotated non-null, so callers can use it without a null check once the binding
     * exists.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView tvEmptyTip;
    /**
     * Plain view handle: no click listener is bound to it in this binding, so callers attach their
     * own.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView btnSimulate;

    /**
     * Receives views the subclass has already located; _localFieldCount is how many observable
     * fields the subclass watches.
     */
    protected EmptyUnivChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView tvEmptyTip
        , android.widget.TextView btnSimulate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmptyTip = tvEmptyTip;
        this.btnSimulate = btnSimulate;
    }

    @androidx.annotation.NonNull
    public static EmptyUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent, which is null unless one was set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EmptyUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<EmptyUnivChooseBinding>inflateInternal(inflater, R.layout.form_layout_univ_empty, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static EmptyUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static EmptyUnivChooseBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // No parent is passed, so the root view is neither attached nor given layout parameters
        // from a container.
        return ViewDataBinding.<EmptyUnivChooseBinding>inflateInternal(inflater, R.layout.form_layout_univ_empty, null, false, component);
    }

    public static EmptyUnivChooseBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EmptyUnivChooseBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The result is cast to this type, so view has to be the root of an inflated
        // form_layout_univ_empty.
        return (EmptyUnivChooseBinding) bind(component, view, R.layout.form_layout_univ_empty);
    }
}
