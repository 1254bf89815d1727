/*
 * Abstract data binding for the super recruit header item, exposing its single id'd view, tvTitle.
 * The static overloads without a component add DataBindingUtil's default component and forward to
 * the overloads that take one; those give ViewDataBinding this layout's resource id, either to
 * inflate it or to bind an existing tree.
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
 * Base binding for R.layout.univ_item_recruit_header_super: its views with ids as final fields and its variables.
 */
public abstract class UnivItemRecruitHeaderSuperBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The concrete binding passes tvTitle after locating it; bindingComponent and localFieldCount
     * go straight to ViewDataBinding.
     */
    protected UnivItemRecruitHeaderSuperBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static UnivItemRecruitHeaderSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component, keeping the inflate call in one place.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivItemRecruitHeaderSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is only used for layout params and the new view stays
        // unattached.
        return ViewDataBinding.<UnivItemRecruitHeaderSuperBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_super, root, attachToRoot, component);
    }

    @NonNull
    public static UnivItemRecruitHeaderSuperBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivItemRecruitHeaderSuperBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false attach: the view is returned without a container or parent-derived
        // layout params.
        return ViewDataBinding.<UnivItemRecruitHeaderSuperBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_super, null, false, component);
    }

    public static UnivItemRecruitHeaderSuperBinding bind(@NonNull View view) {
        // Picks the default component and forwards, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivItemRecruitHeaderSuperBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that already came from this layout; no inflation happens here.
        return ViewDataBinding.<UnivItemRecruitHeaderSuperBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_recruit_header_super);
    }
}
