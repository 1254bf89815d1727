/*
 * Exposes the header's one child: the binding of the layout included in form_layout_univ_header,
 * typed as MajorTypeItemBinding. The header has no bindable values of its own, so univContent is
 * the only part callers work with. The static inflate and bind overloads all resolve to
 * form_layout_univ_header, using the default component when none is given.
 */
package com.prinetra.university.component_form.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.component_form.R;

/**
 * Binding of form_layout_univ_header: the university a major chooser is about.
 */
public abstract class FormLayoutUnivHeaderBinding extends ViewDataBinding {
    /**
     * Final and non-null: the child binding is built along with the header and tied to its
     * included layout for the header's whole life.
     */
    @androidx.annotation.NonNull
    public final MajorTypeItemBinding univContent;

    /**
     * The subclass passes the child binding it built for the included layout.
     */
    protected FormLayoutUnivHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MajorTypeItemBinding univContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.univContent = univContent;
    }

    @androidx.annotation.NonNull
    public static FormLayoutUnivHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormLayoutUnivHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Inflates and binds in one step; with attachToRoot false the parent only supplies layout
        // params.
        return ViewDataBinding.<FormLayoutUnivHeaderBinding>inflateInternal(inflater, R.layout.form_layout_univ_header, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static FormLayoutUnivHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FormLayoutUnivHeaderBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        return ViewDataBinding.<FormLayoutUnivHeaderBinding>inflateInternal(inflater, R.layout.form_layout_univ_header, null, false, component);
    }

    public static FormLayoutUnivHeaderBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FormLayoutUnivHeaderBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes the view was inflated from form_layout_univ_header.
        return (FormLayoutUnivHeaderBinding) bind(component, view, R.layout.form_layout_univ_header);
    }
}
