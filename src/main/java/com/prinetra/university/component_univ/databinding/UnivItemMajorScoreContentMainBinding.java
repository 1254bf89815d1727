/*
 * Binds one major-score list row. It holds a background container, an inner container, and four
 * included content layouts. The four includes use only two binding types: the select and college
 * slots share one type, and the group and default slots share the other, so each pair is two
 * separate binding instances of the same layout. Factories inflate or bind the single row layout.
 * The protected constructor stores the references and registers every included binding as
 * contained.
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
 * Base binding for R.layout.univ_item_major_score_content_main: its views with ids as final fields and its variables.
 */
public abstract class UnivItemMajorScoreContentMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutBg;
    @NonNull
    public final android.widget.LinearLayout layoutContainer;
    /**
     * This field and the next hold two distinct instances of the same included binding type; a
     * change made through one does not reach the other.
     */
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemMajorScoreContentJsBinding layoutSelect;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemMajorScoreContentJsBinding layoutCollege;
    /**
     * The group and default slots likewise share one binding type while remaining separate
     * objects.
     */
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemMajorScoreContentBinding layoutGroup;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemMajorScoreContentBinding layoutDefault;

    /**
     * The concrete subclass passes views located in the row. Because two pairs of parameters have
     * identical types, the compiler cannot catch swapped arguments within a pair.
     */
    protected UnivItemMajorScoreContentMainBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutBg
        , android.widget.LinearLayout layoutContainer
        , com.prinetra.university.component_univ.databinding.ItemMajorScoreContentJsBinding layoutSelect
        , com.prinetra.university.component_univ.databinding.ItemMajorScoreContentJsBinding layoutCollege
        , com.prinetra.university.component_univ.databinding.ItemMajorScoreContentBinding layoutGroup
        , com.prinetra.university.component_univ.databinding.ItemMajorScoreContentBinding layoutDefault
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutBg = layoutBg;
        this.layoutContainer = layoutContainer;
        this.layoutSelect = layoutSelect;
        // Each of the four include bindings is registered as contained as soon as it is stored.
        setContainedBinding(this.layoutSelect);
        this.layoutCollege = layoutCollege;
        setContainedBinding(this.layoutCollege);
        this.layoutGroup = layoutGroup;
        setContainedBinding(this.layoutGroup);
        this.layoutDefault = layoutDefault;
        // After this call, executing this binding's pending updates covers all four included
        // content layouts.
        setContainedBinding(this.layoutDefault);
    }

    /**
     * Pass the list parent with attachToRoot false, so the row takes the parent's layout
     * parameters without being added to it here.
     */
    @NonNull
    public static UnivItemMajorScoreContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivItemMajorScoreContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnivItemMajorScoreContentMainBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_major_score_content_main, root, attachToRoot, component);
    }

    @NonNull
    public static UnivItemMajorScoreContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated parentless inflate; the component is forwarded unchanged along with this row's
     * layout id.
     */
    @NonNull
    @Deprecated
    public static UnivItemMajorScoreContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UnivItemMajorScoreContentMainBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_major_score_content_main, null, false, component);
    }

    public static UnivItemMajorScoreContentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated bind overload; the view must be the root of the major-score row layout.
     */
    @Deprecated
    public static UnivItemMajorScoreContentMainBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<UnivItemMajorScoreContentMainBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_major_score_content_main);
    }
}
