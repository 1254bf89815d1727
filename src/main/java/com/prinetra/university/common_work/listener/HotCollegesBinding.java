/*
 * Declares the binding for the hot colleges layout, exposing its single RecyclerView and no
 * bindable variables. Every inflate and bind overload resolves to common_fragment_hot_colleges
 * through ViewDataBinding, using DataBindingUtil's default component unless one is passed. The
 * binding sets nothing on recyclerView, so its adapter and layout manager must be set by whoever
 * uses it.
 */
package com.prinetra.university.common_work.listener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinetra.university.common_work.R;

/**
 * Binding of common_fragment_hot_colleges: the list of hot colleges.
 */
public abstract class HotCollegesBinding extends ViewDataBinding {
    /**
     * Found by id in the concrete class; the binding pass never touches it.
     */
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Takes the view already located in the inflated tree.
     */
    protected HotCollegesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @androidx.annotation.NonNull
    public static HotCollegesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HotCollegesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // The layout is fixed to common_fragment_hot_colleges. With attachToRoot true, the
        // inflated tree is added to root.
        return ViewDataBinding.<HotCollegesBinding>inflateInternal(inflater, R.layout.common_fragment_hot_colleges, root, attachToRoot, component);
    }

    @androidx.annotation.NonNull
    public static HotCollegesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static HotCollegesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates without a parent, so the caller attaches the returned root itself.
        return ViewDataBinding.<HotCollegesBinding>inflateInternal(inflater, R.layout.common_fragment_hot_colleges, null, false, component);
    }

    public static HotCollegesBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HotCollegesBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The cast assumes view is the root of common_fragment_hot_colleges.
        return (HotCollegesBinding) bind(component, view, R.layout.common_fragment_hot_colleges);
    }
}
