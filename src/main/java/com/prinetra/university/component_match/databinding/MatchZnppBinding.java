/*
 * Declares the binding type for the match_fragment_znpp_normla_kq layout, which holds a refresh
 * layout and a RecyclerView. The inflate overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads. Those inflate the layout through inflateInternal,
 * and without a parent the view comes out detached. bind wraps a view already inflated from the
 * same layout.
 */
package com.prinetra.university.component_match.databinding;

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
 * Base binding for R.layout.match_fragment_znpp_normla_kq: its views with ids as final fields and its variables.
 */
public abstract class MatchZnppBinding extends ViewDataBinding {
    @NonNull
    public final com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected MatchZnppBinding(Object bindingComponent, View root, int localFieldCount
        , com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        // localFieldCount is the number of observed fields the subclass tracks;
        // MatchZnppBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static MatchZnppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers do not have to supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchZnppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout params, as in LayoutInflater.
        return ViewDataBinding.<MatchZnppBinding>inflateInternal(inflater, com.prinetra.university.component_match.R.layout.match_fragment_znpp_normla_kq, root, attachToRoot, component);
    }

    @NonNull
    public static MatchZnppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MatchZnppBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the view detached, without parent layout params.
        return ViewDataBinding.<MatchZnppBinding>inflateInternal(inflater, com.prinetra.university.component_match.R.layout.match_fragment_znpp_normla_kq, null, false, component);
    }

    public static MatchZnppBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MatchZnppBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from this layout; the binding is found or created for
        // it by layout id.
        return ViewDataBinding.<MatchZnppBinding>bind(component, view, com.prinetra.university.component_match.R.layout.match_fragment_znpp_normla_kq);
    }
}
