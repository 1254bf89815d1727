/*
 * Exposes the RecyclerView and the mask view of the dialog_province_chooser layout as final
 * fields. The mask is typed only as a plain View. Static factories either inflate the layout or
 * wrap an existing view built from it. Each factory ends in ViewDataBinding.inflateInternal or the
 * base-class bind with R.layout.dialog_province_chooser, which selects the concrete binding class.
 * The overloads without a component argument pass the default DataBindingComponent from
 * DataBindingUtil. Both view fields are set once in the constructor and never reassigned.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of the layout dialog_province_chooser.
 */
public abstract class DialogProvinceChooserBinding extends ViewDataBinding {
    /**
     * Assigned once from the mapped tree and fixed for the binding's life.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @androidx.annotation.NonNull
    public final android.view.View viewMask;

    /**
     * Subclasses pass in the views they located; _localFieldCount goes to ViewDataBinding, which
     * uses it to size field observation.
     */
    protected DialogProvinceChooserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View viewMask) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.viewMask = viewMask;
    }

    /**
     * root provides layout parameters; with attachToRoot true the layout also becomes its child.
     */
    @androidx.annotation.NonNull
    public static DialogProvinceChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogProvinceChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // R.layout.dialog_province_chooser decides which concrete binding comes back from
        // inflateInternal.
        return ViewDataBinding.<DialogProvinceChooserBinding>inflateInternal(inflater, R.layout.dialog_province_chooser, root, attachToRoot, component);
    }

    /**
     * No parent is given, so no container layout parameters are applied when inflating.
     */
    @androidx.annotation.NonNull
    public static DialogProvinceChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogProvinceChooserBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<DialogProvinceChooserBinding>inflateInternal(inflater, R.layout.dialog_province_chooser, null, false, component);
    }

    /**
     * Binds an existing dialog_province_chooser view with the default component.
     */
    public static DialogProvinceChooserBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogProvinceChooserBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The base-class bind returns a ViewDataBinding matched by layout ID, so this cast depends
        // on that match.
        return (DialogProvinceChooserBinding) bind(component, view, R.layout.dialog_province_chooser);
    }
}
