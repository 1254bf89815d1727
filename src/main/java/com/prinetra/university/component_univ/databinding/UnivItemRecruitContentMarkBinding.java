/*
 * Abstract data binding for the recruit content mark item, holding its one id'd view, tvMark, and
 * the static ways to get a binding for that layout. Each overload without a component passes
 * DataBindingUtil's default component to its sibling, so only two methods reach ViewDataBinding:
 * one inflates the layout, the other wraps a view tree that is already inflated.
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
 * Base binding for R.layout.univ_item_recruit_content_mark: its views with ids as final fields and its variables.
 */
public abstract class UnivItemRecruitContentMarkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvMark;

    /**
     * Called only by the concrete binding, which finds tvMark in the tree; localFieldCount is
     * handed to the base class unchanged.
     */
    protected UnivItemRecruitContentMarkBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvMark
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvMark = tvMark;
    }

    @NonNull
    public static UnivItemRecruitContentMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so a single overload holds the real inflate call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivItemRecruitContentMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params for the inflated root and the
        // view is not added to it.
        return ViewDataBinding.<UnivItemRecruitContentMarkBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_mark, root, attachToRoot, component);
    }

    @NonNull
    public static UnivItemRecruitContentMarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivItemRecruitContentMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, attributes that need a parent's layout params are not applied until
        // other code adds the root somewhere.
        return ViewDataBinding.<UnivItemRecruitContentMarkBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_mark, null, false, component);
    }

    public static UnivItemRecruitContentMarkBinding bind(@NonNull View view) {
        // Same delegation pattern as inflate: the default component, then the overload that does
        // the work.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivItemRecruitContentMarkBinding bind(@NonNull View view, @Nullable Object component) {
        // Nothing is inflated here; the binding is built over the given view, which must come from
        // this layout.
        return ViewDataBinding.<UnivItemRecruitContentMarkBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_mark);
    }
}
