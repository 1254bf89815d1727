/*
 * Exposes the single id-bearing view of univ_item_rule, a title TextView, as the base that a
 * concrete binding extends. Instances come from the static inflate overloads, which inflate the
 * layout and build its binding, or from bind for a view already inflated from it. The overloads
 * without a component substitute the default component from DataBindingUtil.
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
 * Base binding for R.layout.univ_item_rule: its views with ids as final fields and its variables.
 */
public abstract class AdmissionRuleItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Stores the title view located for this layout; localFieldCount goes straight to
     * ViewDataBinding.
     */
    protected AdmissionRuleItemBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AdmissionRuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated item is added to root or only takes layout
        // parameters from it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdmissionRuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated variant taking the component as an Object; it inflates univ_item_rule through
        // ViewDataBinding.
        return ViewDataBinding.<AdmissionRuleItemBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_rule, root, attachToRoot, component);
    }

    @NonNull
    public static AdmissionRuleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdmissionRuleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attachment, so the item view is returned on its own.
        return ViewDataBinding.<AdmissionRuleItemBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_rule, null, false, component);
    }

    public static AdmissionRuleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdmissionRuleItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from univ_item_rule; component may be
        // null.
        return ViewDataBinding.<AdmissionRuleItemBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_rule);
    }
}
