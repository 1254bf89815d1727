/*
 * Abstract data binding for the empty-tip layout, with its two id'd views: ivEmpty, an ImageView,
 * and tvTip, a TextView. As in the other bindings, the overloads without a component supply
 * DataBindingUtil's default component and forward. The forwarded calls give ViewDataBinding this
 * layout's resource id, either to inflate it or to bind a tree already built from it.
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
 * Base binding for R.layout.univ_layout_tip_empty: its views with ids as final fields and its variables.
 */
public abstract class UnivLayoutTipEmptyBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivEmpty;
    @NonNull
    public final android.widget.TextView tvTip;

    /**
     * Called by the concrete binding with both views already found; they are stored in the order
     * declared.
     */
    protected UnivLayoutTipEmptyBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView ivEmpty
        , android.widget.TextView tvTip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.ivEmpty = ivEmpty;
        this.tvTip = tvTip;
    }

    @NonNull
    public static UnivLayoutTipEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivLayoutTipEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot false means root gives layout params only; true adds the inflated tip view
        // to root.
        return ViewDataBinding.<UnivLayoutTipEmptyBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_layout_tip_empty, root, attachToRoot, component);
    }

    @NonNull
    public static UnivLayoutTipEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivLayoutTipEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the returned root to a container.
        return ViewDataBinding.<UnivLayoutTipEmptyBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_layout_tip_empty, null, false, component);
    }

    public static UnivLayoutTipEmptyBinding bind(@NonNull View view) {
        // Default component again, then the binding overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivLayoutTipEmptyBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view already inflated from this layout, with no new inflation.
        return ViewDataBinding.<UnivLayoutTipEmptyBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_layout_tip_empty);
    }
}
