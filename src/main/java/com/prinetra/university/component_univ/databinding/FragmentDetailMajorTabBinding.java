/*
 * Declares, as final fields, the views and the three included layout bindings of
 * univ_fragment_detail_major_tab, so callers reach them directly without lookups. Invalidation,
 * pending checks and the binding pass are not implemented here; a concrete subclass maps the view
 * slots and passes them to the protected constructor in its parameter order. The static inflate
 * and bind methods return this base type, while the library's inflateInternal or bind supplies the
 * concrete instance.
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
 * Base binding for R.layout.univ_fragment_detail_major_tab: its views with ids as final fields and its variables.
 */
public abstract class FragmentDetailMajorTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutFilter;
    @NonNull
    public final com.prinetra.university.common_work.view.DropDownSpinner W5;
    @NonNull
    public final com.prinetra.university.common_work.view.DropDownSpinner R5;
    @NonNull
    public final com.prinetra.university.common_work.view.DropDownSpinner V5;
    @NonNull
    public final com.prinetra.university.common_work.view.DropDownSpinner K;
    @NonNull
    public final android.widget.TextView S5;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.LayoutTypeBinding I;
    @NonNull
    public final android.widget.LinearLayout H;
    @NonNull
    public final android.widget.TextView T5;
    @NonNull
    public final android.widget.LinearLayout E;
    @NonNull
    public final android.widget.FrameLayout G;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView U5;
    @NonNull
    public final android.widget.FrameLayout D;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.LayoutTipEmptyBinding F;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.LayoutTipVipBinding J;

    /**
     * Takes each view already resolved by the subclass; the order of these parameters, not the
     * order of slots, decides which view each field holds.
     */
    protected FragmentDetailMajorTabBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutFilter
        , com.prinetra.university.common_work.view.DropDownSpinner W5
        , com.prinetra.university.common_work.view.DropDownSpinner R5
        , com.prinetra.university.common_work.view.DropDownSpinner V5
        , com.prinetra.university.common_work.view.DropDownSpinner K
        , android.widget.TextView S5
        , com.prinetra.university.component_univ.databinding.LayoutTypeBinding I
        , android.widget.LinearLayout H
        , android.widget.TextView T5
        , android.widget.LinearLayout E
        , android.widget.FrameLayout G
        , androidx.recyclerview.widget.RecyclerView U5
        , android.widget.FrameLayout D
        , com.prinetra.university.component_univ.databinding.LayoutTipEmptyBinding F
        , com.prinetra.university.component_univ.databinding.LayoutTipVipBinding J
    ) {
        // The subclass passes 0 here, so no observable fields are tracked for this layout.
        super(bindingComponent, root, localFieldCount);
        this.layoutFilter = layoutFilter;
        this.W5 = W5;
        this.R5 = R5;
        this.V5 = V5;
        this.K = K;
        this.S5 = S5;
        this.I = I;
        // Marks this binding as the container of the included layout binding, so rebind requests
        // from it are routed through this binding.
        setContainedBinding(this.I);
        this.H = H;
        this.T5 = T5;
        this.E = E;
        this.G = G;
        this.U5 = U5;
        this.D = D;
        this.F = F;
        // Same registration for the included empty-tip binding.
        setContainedBinding(this.F);
        this.J = J;
        // And for the included VIP-tip binding, making three contained bindings in all.
        setContainedBinding(this.J);
    }

    @NonNull
    public static FragmentDetailMajorTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailMajorTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout under root, attaching only when attachToRoot, and
        // returns the concrete binding typed as this base class.
        return ViewDataBinding.<FragmentDetailMajorTabBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_fragment_detail_major_tab, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentDetailMajorTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailMajorTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching it.
        return ViewDataBinding.<FragmentDetailMajorTabBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_fragment_detail_major_tab, null, false, component);
    }

    public static FragmentDetailMajorTabBinding bind(@NonNull View view) {
        // Binds through the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDetailMajorTabBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding over a view already inflated from univ_fragment_detail_major_tab.
        return ViewDataBinding.<FragmentDetailMajorTabBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_fragment_detail_major_tab);
    }
}
