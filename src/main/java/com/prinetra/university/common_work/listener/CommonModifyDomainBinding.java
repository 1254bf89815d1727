/*
 * Gives typed access to the three views of the common_modify_domain layout: a text entry field, a
 * button and a list. A subclass locates the views and passes them to the constructor as etDomain,
 * btnConfirm and recyclerView, in that order. Callers get the binding by inflating the layout
 * through an inflate overload or by wrapping an existing view with bind. Each overload without a
 * component argument passes DataBindingUtil's default component to the overload that takes one,
 * and that overload relies on ViewDataBinding for inflation and lookup.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout common_modify_domain.
 */
public abstract class CommonModifyDomainBinding extends ViewDataBinding {
    /**
     * An EditText, so any text read from it reflects what the user has typed; it is set once in
     * the constructor.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText etDomain;
    @androidx.annotation.NonNull
    public final android.widget.Button btnConfirm;
    /**
     * The layout's RecyclerView; it is assigned once here, and attaching an adapter and layout
     * manager is left to callers.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The argument order matters: the text field, then the button, then the list, after the count
     * of observable fields the subclass tracks.
     */
    protected CommonModifyDomainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etDomain
        , android.widget.Button btnConfirm
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etDomain = etDomain;
        this.btnConfirm = btnConfirm;
        this.recyclerView = recyclerView;
    }

    /**
     * If attachToRoot is false, root supplies only layout parameters, and adding the returned root
     * view is up to the caller.
     */
    @androidx.annotation.NonNull
    public static CommonModifyDomainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonModifyDomainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding inflates R.layout.common_modify_domain and returns the binding created
        // for it.
        return ViewDataBinding.<CommonModifyDomainBinding>inflateInternal(inflater, R.layout.common_modify_domain, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static CommonModifyDomainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static CommonModifyDomainBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null root and false leave the inflated tree unattached and without parent layout
        // parameters.
        return ViewDataBinding.<CommonModifyDomainBinding>inflateInternal(inflater, R.layout.common_modify_domain, null, false, component);
    }

    public static CommonModifyDomainBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonModifyDomainBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The layout id steers the library to this layout's binding, and the cast assumes the view
        // was inflated from common_modify_domain.
        return (CommonModifyDomainBinding) bind(component, view, R.layout.common_modify_domain);
    }
}
