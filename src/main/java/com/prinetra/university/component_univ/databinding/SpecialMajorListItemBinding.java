/*
 * Exposes the TextView tvName and the RecyclerView rvMajor of univ_item_special_major_list. One
 * item of this layout can therefore show a heading with a nested list of its own. The static
 * inflate and bind methods pass the layout id to ViewDataBinding and return the binding it maps to
 * that layout. That binding hands both views to the protected constructor, which stores them.
 * Overloads without a component argument fill in DataBindingUtil's default component.
 */
package com.prinetra.university.component_univ.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for R.layout.univ_item_special_major_list: its views with ids as final fields and its variables.
 */
public abstract class SpecialMajorListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMajor;

    /**
     * tvName and rvMajor arrive in this order from the binding that maps the layout; the
     * constructor does nothing beyond storing them.
     */
    protected SpecialMajorListItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvName
        , androidx.recyclerview.widget.RecyclerView rvMajor
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.rvMajor = rvMajor;
    }

    @NonNull
    public static SpecialMajorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot reach the inflater unchanged. With false, root only supplies
        // layout parameters and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpecialMajorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SpecialMajorListItemBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_special_major_list, root, attachToRoot, component);
    }

    @NonNull
    public static SpecialMajorListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SpecialMajorListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned view
        // to a parent.
        return ViewDataBinding.<SpecialMajorListItemBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_special_major_list, null, false, component);
    }

    public static SpecialMajorListItemBinding bind(@NonNull View view) {
        // Binds an existing view instead of inflating one, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SpecialMajorListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for views inflated from univ_item_special_major_list, because the binding is
        // resolved by this layout id.
        return ViewDataBinding.<SpecialMajorListItemBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_special_major_list);
    }
}
