/*
 * Binds one recruit list row. It holds a background container and five included content layouts
 * that share three binding types: default and group share one, province and college share another,
 * and spring has its own. The static inflate and bind overloads all resolve to the row's single
 * layout id. The protected constructor stores each reference and registers all five includes as
 * contained in this binding. Which slot is visible for a given row is not decided in this class.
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
 * Base binding for R.layout.univ_item_recruit_content_main: its views with ids as final fields and its variables.
 */
public abstract class UnivItemRecruitContentMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutBg;
    /**
     * The default slot and the group slot are separate instances of the same included binding
     * type.
     */
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemRecruitContentBinding layoutDefault;
    /**
     * The province slot and the college slot likewise share one binding type, and each is its own
     * instance.
     */
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemRecruitContentJsBinding layoutProvince;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemRecruitContentBinding layoutGroup;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemRecruitContentJsBinding layoutCollege;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemRecruitContentSpringBinding layoutSpring;

    /**
     * The concrete subclass supplies these in a fixed order. Because of the repeated binding
     * types, swapping default with group, or province with college, would still compile.
     */
    protected UnivItemRecruitContentMainBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutBg
        , com.prinetra.university.component_univ.databinding.ItemRecruitContentBinding layoutDefault
        , com.prinetra.university.component_univ.databinding.ItemRecruitContentJsBinding layoutProvince
        , com.prinetra.university.component_univ.databinding.ItemRecruitContentBinding layoutGroup
        , com.prinetra.university.component_univ.databinding.ItemRecruitContentJsBinding layoutCollege
        , com.prinetra.university.component_univ.databinding.ItemRecruitContentSpringBinding layoutSpring
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutBg = layoutBg;
        this.layoutDefault = layoutDefault;
        // Each include is registered right after assignment, so its pending bindings execute along
        // with this row's.
        setContainedBinding(this.layoutDefault);
        this.layoutProvince = layoutProvince;
        setContainedBinding(this.layoutProvince);
        this.layoutGroup = layoutGroup;
        setContainedBinding(this.layoutGroup);
        this.layoutCollege = layoutCollege;
        setContainedBinding(this.layoutCollege);
        this.layoutSpring = layoutSpring;
        // With the spring slot registered, all five included layouts are tied to this binding.
        setContainedBinding(this.layoutSpring);
    }

    /**
     * Uses the default component; pass the list parent with attachToRoot false for a row that the
     * list itself adds.
     */
    @NonNull
    public static UnivItemRecruitContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivItemRecruitContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnivItemRecruitContentMainBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_main, root, attachToRoot, component);
    }

    @NonNull
    public static UnivItemRecruitContentMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated parentless inflate; the component and this row's layout id go to the base class
     * unchanged.
     */
    @NonNull
    @Deprecated
    public static UnivItemRecruitContentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UnivItemRecruitContentMainBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_main, null, false, component);
    }

    /**
     * Wraps an existing root view of the recruit row layout, using the default component.
     */
    public static UnivItemRecruitContentMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivItemRecruitContentMainBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<UnivItemRecruitContentMainBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_main);
    }
}
