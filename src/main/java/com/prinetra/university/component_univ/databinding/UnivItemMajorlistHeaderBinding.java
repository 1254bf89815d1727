/*
 * Binds the header of the major list. The header consists only of four included header layouts,
 * each with a distinct binding type, and has no plain view fields. Each static factory targets the
 * same layout resource and yields the concrete subclass. The protected constructor stores each of
 * the four bindings and registers it as contained, so this header's pending bindings also run
 * theirs. This class does not decide which header variant is shown.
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
 * Base binding for R.layout.univ_item_majorlist_header: its views with ids as final fields and its variables.
 */
public abstract class UnivItemMajorlistHeaderBinding extends ViewDataBinding {
    /**
     * Every field in this class is an include binding; the inner views of each header variant are
     * reached through its own binding.
     */
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderXgkBinding layoutSelect;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderSpecialBinding layoutCollege;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderJsBinding layoutGroup;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderBinding layoutDefault;

    /**
     * Only the concrete subclass calls this constructor; localFieldCount is forwarded to the base
     * class for its observed-field bookkeeping.
     */
    protected UnivItemMajorlistHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderXgkBinding layoutSelect
        , com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderSpecialBinding layoutCollege
        , com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderJsBinding layoutGroup
        , com.prinetra.university.component_univ.databinding.ItemMajorScoreHeaderBinding layoutDefault
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutSelect = layoutSelect;
        setContainedBinding(this.layoutSelect);
        this.layoutCollege = layoutCollege;
        setContainedBinding(this.layoutCollege);
        this.layoutGroup = layoutGroup;
        setContainedBinding(this.layoutGroup);
        this.layoutDefault = layoutDefault;
        // This completes the registrations: all four include fields are now contained in this
        // binding.
        setContainedBinding(this.layoutDefault);
    }

    /**
     * Supplies the default component; root provides layout parameters, and attachToRoot decides
     * whether the header is also added to it.
     */
    @NonNull
    public static UnivItemMajorlistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivItemMajorlistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnivItemMajorlistHeaderBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_majorlist_header, root, attachToRoot, component);
    }

    @NonNull
    public static UnivItemMajorlistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated variant with no parent and no attachment, so the layout_ attributes on the root
     * element are not applied.
     */
    @NonNull
    @Deprecated
    public static UnivItemMajorlistHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UnivItemMajorlistHeaderBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_majorlist_header, null, false, component);
    }

    /**
     * Binds a header view already inflated from this layout; passing a child view rather than the
     * root will not bind.
     */
    public static UnivItemMajorlistHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivItemMajorlistHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<UnivItemMajorlistHeaderBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_majorlist_header);
    }
}
