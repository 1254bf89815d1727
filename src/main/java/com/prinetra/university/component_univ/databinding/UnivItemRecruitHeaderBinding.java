/*
 * Abstract data binding for the recruit header item: a title row (layoutTitle with tvTitleLabel)
 * and five included header layouts, each exposed as its own binding. The constructor registers
 * every included binding as contained in this one. The inflate and bind overloads follow the usual
 * shape: overloads without a component pass DataBindingUtil's default component on, and the
 * component-taking overloads hand the layout resource to ViewDataBinding, which builds the
 * concrete class.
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
 * Base binding for R.layout.univ_item_recruit_header: its views with ids as final fields and its variables.
 */
public abstract class UnivItemRecruitHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutTitle;
    @NonNull
    public final android.widget.TextView tvTitleLabel;
    /**
     * Included layouts appear as their own binding types rather than as plain views, so their id'd
     * children are reached through these fields, e.g. layoutDefault's own fields.
     */
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemRecruitHeaderCommonBinding layoutDefault;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemRecruitHeaderJsBinding layoutProvince;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemRecruitHeaderGroupBinding layoutGroup;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemRecruitHeaderSpecialBinding layoutCollege;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.ItemRecruitHeaderSpringBinding layoutSpring;

    /**
     * Receives every view and included binding already found by the concrete class; the arguments
     * follow the field order above.
     */
    protected UnivItemRecruitHeaderBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutTitle
        , android.widget.TextView tvTitleLabel
        , com.prinetra.university.component_univ.databinding.ItemRecruitHeaderCommonBinding layoutDefault
        , com.prinetra.university.component_univ.databinding.ItemRecruitHeaderJsBinding layoutProvince
        , com.prinetra.university.component_univ.databinding.ItemRecruitHeaderGroupBinding layoutGroup
        , com.prinetra.university.component_univ.databinding.ItemRecruitHeaderSpecialBinding layoutCollege
        , com.prinetra.university.component_univ.databinding.ItemRecruitHeaderSpringBinding layoutSpring
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutTitle = layoutTitle;
        this.tvTitleLabel = tvTitleLabel;
        this.layoutDefault = layoutDefault;
        // Registering the included binding as contained ties it to this binding, so its rebind
        // requests go through this one; each of the five is registered right after its field is
        // set.
        setContainedBinding(this.layoutDefault);
        this.layoutProvince = layoutProvince;
        setContainedBinding(this.layoutProvince);
        this.layoutGroup = layoutGroup;
        setContainedBinding(this.layoutGroup);
        this.layoutCollege = layoutCollege;
        setContainedBinding(this.layoutCollege);
        this.layoutSpring = layoutSpring;
        setContainedBinding(this.layoutSpring);
    }

    @NonNull
    public static UnivItemRecruitHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component so the four-argument overload holds the inflate
        // call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivItemRecruitHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated header is added to root or only gets root's
        // layout params.
        return ViewDataBinding.<UnivItemRecruitHeaderBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_recruit_header, root, attachToRoot, component);
    }

    @NonNull
    public static UnivItemRecruitHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivItemRecruitHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and unattached; the caller adds the returned root itself.
        return ViewDataBinding.<UnivItemRecruitHeaderBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_recruit_header, null, false, component);
    }

    public static UnivItemRecruitHeaderBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UnivItemRecruitHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree from this layout, including its five included headers,
        // without inflating anything.
        return ViewDataBinding.<UnivItemRecruitHeaderBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_recruit_header);
    }
}
