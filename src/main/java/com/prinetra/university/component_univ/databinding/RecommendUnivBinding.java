/*
 * Gives typed access to univ_item_recome's TextView btnRefresh and its RecyclerView rvUniv.
 * Instances come from the static inflate and bind methods, which hand the layout id to
 * ViewDataBinding and return the binding mapped to it. The protected constructor only stores the
 * views passed in, and it declares no variables. Overloads without a component argument substitute
 * DataBindingUtil's default component.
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
 * Base binding for R.layout.univ_item_recome: its views with ids as final fields and its variables.
 */
public abstract class RecommendUnivBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnRefresh;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvUniv;

    protected RecommendUnivBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView btnRefresh
        , androidx.recyclerview.widget.RecyclerView rvUniv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnRefresh = btnRefresh;
        this.rvUniv = rvUniv;
    }

    @NonNull
    public static RecommendUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Root and attachToRoot reach the inflater unchanged. With false, root only provides
        // layout parameters and the caller attaches the view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecommendUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecommendUnivBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_recome, root, attachToRoot, component);
    }

    @NonNull
    public static RecommendUnivBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecommendUnivBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so layout_ attributes on the top element have
        // nothing to resolve against.
        return ViewDataBinding.<RecommendUnivBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_recome, null, false, component);
    }

    public static RecommendUnivBinding bind(@NonNull View view) {
        // Binds a view that already exists instead of inflating, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RecommendUnivBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only for views inflated from univ_item_recome, because the layout id passed here
        // drives the lookup.
        return ViewDataBinding.<RecommendUnivBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_recome);
    }
}
