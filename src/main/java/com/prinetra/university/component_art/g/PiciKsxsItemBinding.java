/*
 * Declares the typed binding for the art_item_plan_pici_ksxs layout: it exposes the layout's
 * college RecyclerView and two TextViews as final fields and holds the ArtBatchBean they display.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and cast the result to this type. A concrete subclass
 * such as PiciKsxsItemBindingImpl supplies setBatch, which stores the bean and schedules the pass
 * that writes the text.
 */
package com.prinetra.university.component_art.g;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtBatchBean;

public abstract class PiciKsxsItemBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView collegeRecyclerView;
    @NonNull
    public final TextView piciKsxsView;
    @NonNull
    public final TextView remarkView;
    @Bindable
    protected ArtBatchBean batch;

    /**
     * The views arrive already located by the subclass, and remarkView comes before piciKsxsView
     * here, unlike the field order, so callers must pass them by position exactly as listed.
     */
    protected PiciKsxsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView collegeRecyclerView, TextView remarkView, TextView piciKsxsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collegeRecyclerView = collegeRecyclerView;
        this.remarkView = remarkView;
        this.piciKsxsView = piciKsxsView;
    }

    /**
     * Abstract so the concrete binding can mark its dirty flags and request a rebind after storing
     * the bean.
     */
    public abstract void setBatch(@Nullable ArtBatchBean Batch);

    @Nullable
    public ArtBatchBean getBatch() {
        return batch;
    }

    @NonNull
    public static PiciKsxsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PiciKsxsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PiciKsxsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast assumes the binding built for this layout id is a PiciKsxsItemBinding; any
        // other type would fail here with ClassCastException.
        return (PiciKsxsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.art_item_plan_pici_ksxs, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PiciKsxsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PiciKsxsItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.art_item_plan_pici_ksxs, null, false, component);
    }

    public static PiciKsxsItemBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PiciKsxsItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PiciKsxsItemBinding) ViewDataBinding.bind(component, view, R.layout.art_item_plan_pici_ksxs);
    }
}
