/*
 * Declares the typed binding for the art_item_pop_batch layout, exposing its RecyclerView and two
 * bindable variables: a navigation catalog entry and a Boolean that drives the list's visibility.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id and cast the result, and the concrete subclass decides
 * how each setter affects the views.
 */
package com.prinetra.university.component_art.g;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_art.R;
import com.prinetra.university.component_art.bean.ArtNavigationBean;

public abstract class PopBatchBinding extends ViewDataBinding {

    /**
     * The subclass locates this from the layout; its visibility is what the visible flag controls.
     */
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected ArtNavigationBean.CatalogListBean catalog;
    @Bindable
    protected Boolean visible;

    protected PopBatchBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setCatalog(@Nullable ArtNavigationBean.CatalogListBean Catalog);

    @Nullable
    public ArtNavigationBean.CatalogListBean getCatalog() {
        return catalog;
    }

    /**
     * Implementations store the flag and may schedule a pass that updates the list's visibility.
     */
    public abstract void setVisible(@Nullable Boolean Visible);

    @Nullable
    public Boolean getVisible() {
        return visible;
    }

    @NonNull
    public static PopBatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        // Passes the default binding component, so callers only choose the parent and whether to
        // attach.
        return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        // The cast relies on the binding built for art_item_pop_batch being a PopBatchBinding.
        return (PopBatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.art_item_pop_batch, root, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static PopBatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (PopBatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.art_item_pop_batch, null, false, component);
    }

    public static PopBatchBinding bind(@NonNull View view) {
        // Binds a view of this layout that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopBatchBinding bind(@NonNull View view, @Nullable Object component) {
        return (PopBatchBinding) ViewDataBinding.bind(component, view, R.layout.art_item_pop_batch);
    }
}
