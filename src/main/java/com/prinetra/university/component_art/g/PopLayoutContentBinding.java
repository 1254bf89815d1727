/*
 * Declares the typed binding for the art_pop_layout_content layout, exposing a select-all
 * CheckBox, an ExpandableListView and a plain View, plus a bindable ViewClickListener named
 * selection. The static inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and cast the result. setSelection is left to a concrete
 * subclass, and getSelection returns the last stored listener or null.
 */
package com.prinetra.university.component_art.g;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_art.R;

public abstract class PopLayoutContentBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox selectAllCheckBox;
    @NonNull
    public final ExpandableListView expandableList;
    /**
     * Typed as a plain View, so callers can use only generic View methods on it.
     */
    @NonNull
    public final View placeholderView;
    @Bindable
    protected ViewClickListener selection;

    /**
     * The subclass passes the views in after mapping the layout, and since the fields are final
     * they cannot be replaced afterward.
     */
    protected PopLayoutContentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox selectAllCheckBox, ExpandableListView expandableList, View placeholderView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectAllCheckBox = selectAllCheckBox;
        this.expandableList = expandableList;
        this.placeholderView = placeholderView;
    }

    public abstract void setSelection(@Nullable ViewClickListener Selection);

    @Nullable
    public ViewClickListener getSelection() {
        return selection;
    }

    @NonNull
    public static PopLayoutContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopLayoutContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Passes the default binding component, leaving only the parent and the attach choice to
        // the caller.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopLayoutContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast assumes the binding built for art_pop_layout_content is a
        // PopLayoutContentBinding.
        return (PopLayoutContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.art_pop_layout_content, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PopLayoutContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent view and without attaching.
        return (PopLayoutContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.art_pop_layout_content, null, false, component);
    }

    public static PopLayoutContentBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopLayoutContentBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopLayoutContentBinding) ViewDataBinding.bind(component, view, R.layout.art_pop_layout_content);
    }
}
