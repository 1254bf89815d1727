/*
 * Gives typed access to the views of the recruit-tab layout so callers need no view lookups by id.
 * The layout holds a filter row of five drop-down spinners, remark and tip areas, a list, and
 * three included sub-layouts. Every static inflate and bind overload resolves to the same layout
 * resource and returns an instance of a concrete subclass. The protected constructor stores each
 * view once and registers each included sub-layout's binding as contained right after storing it.
 * The fields are final and marked non-null, so each keeps the same view object for the binding's
 * whole life.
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
 * Base binding for R.layout.univ_fragment_detail_recruit_tab: its views with ids as final fields and its variables.
 */
public abstract class UnivFragmentDetailRecruitTabBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout layoutFilter;
    @NonNull
    public final com.prinetra.university.common_work.view.DropDownSpinner spinnerYear;
    @NonNull
    public final com.prinetra.university.common_work.view.DropDownSpinner spinnerBatch;
    @NonNull
    public final com.prinetra.university.common_work.view.DropDownSpinner spinnerWl;
    @NonNull
    public final com.prinetra.university.common_work.view.DropDownSpinner spinnerSubject;
    @NonNull
    public final com.prinetra.university.common_work.view.DropDownSpinner spinnerSubjectType;
    @NonNull
    public final android.widget.TextView tvDataExplain;
    /**
     * This holds the binding object of an included layout, not a view; reach the included layout's
     * inner views through that binding's own fields.
     */
    @NonNull
    public final com.prinetra.university.component_univ.databinding.LayoutTypeBinding includeEnrollType;
    @NonNull
    public final android.widget.LinearLayout layoutTopRemark;
    @NonNull
    public final android.widget.TextView tvTopRemark;
    @NonNull
    public final android.widget.LinearLayout layoutContent;
    @NonNull
    public final android.widget.FrameLayout layoutHeader;
    /**
     * Nothing in this class sets an adapter or layout manager on the list; whoever holds the
     * binding has to do that.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvRecruit;
    @NonNull
    public final android.widget.FrameLayout layoutTip;
    /**
     * This field and the next hold two more included-layout bindings, for the empty-state tip and
     * the VIP tip.
     */
    @NonNull
    public final com.prinetra.university.component_univ.databinding.LayoutTipEmptyBinding includeEmpty;
    @NonNull
    public final com.prinetra.university.component_univ.databinding.LayoutTipVipBinding includeVip;

    /**
     * Only the concrete subclass calls this constructor, after it has located every view and
     * included binding in the inflated tree. localFieldCount goes to the base class, which sizes
     * its table of observed local fields from it.
     */
    protected UnivFragmentDetailRecruitTabBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.LinearLayout layoutFilter
        , com.prinetra.university.common_work.view.DropDownSpinner spinnerYear
        , com.prinetra.university.common_work.view.DropDownSpinner spinnerBatch
        , com.prinetra.university.common_work.view.DropDownSpinner spinnerWl
        , com.prinetra.university.common_work.view.DropDownSpinner spinnerSubject
        , com.prinetra.university.common_work.view.DropDownSpinner spinnerSubjectType
        , android.widget.TextView tvDataExplain
        , com.prinetra.university.component_univ.databinding.LayoutTypeBinding includeEnrollType
        , android.widget.LinearLayout layoutTopRemark
        , android.widget.TextView tvTopRemark
        , android.widget.LinearLayout layoutContent
        , android.widget.FrameLayout layoutHeader
        , androidx.recyclerview.widget.RecyclerView rvRecruit
        , android.widget.FrameLayout layoutTip
        , com.prinetra.university.component_univ.databinding.LayoutTipEmptyBinding includeEmpty
        , com.prinetra.university.component_univ.databinding.LayoutTipVipBinding includeVip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.layoutFilter = layoutFilter;
        this.spinnerYear = spinnerYear;
        this.spinnerBatch = spinnerBatch;
        this.spinnerWl = spinnerWl;
        this.spinnerSubject = spinnerSubject;
        this.spinnerSubjectType = spinnerSubjectType;
        this.tvDataExplain = tvDataExplain;
        this.includeEnrollType = includeEnrollType;
        // Registers the included binding as contained in this one, so its pending bindings are
        // executed together with this binding's.
        setContainedBinding(this.includeEnrollType);
        this.layoutTopRemark = layoutTopRemark;
        this.tvTopRemark = tvTopRemark;
        this.layoutContent = layoutContent;
        this.layoutHeader = layoutHeader;
        this.rvRecruit = rvRecruit;
        this.layoutTip = layoutTip;
        this.includeEmpty = includeEmpty;
        // The empty-state and VIP tip bindings get the same registration, so all three include
        // fields are registered.
        setContainedBinding(this.includeEmpty);
        this.includeVip = includeVip;
        setContainedBinding(this.includeVip);
    }

    /**
     * Uses the default binding component. Pass a parent in root so the layout's root element gets
     * its layout_ attributes applied; pass attachToRoot true to also add the view to that parent.
     */
    @NonNull
    public static UnivFragmentDetailRecruitTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is marked deprecated. It receives the component as a plain Object and passes
     * it to the base class unchanged, together with the layout id that every overload and bind in
     * this class share.
     */
    @NonNull
    @Deprecated
    public static UnivFragmentDetailRecruitTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UnivFragmentDetailRecruitTabBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_fragment_detail_recruit_tab, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so layout_ attributes on the layout's root
     * element are not applied until the view is added somewhere.
     */
    @NonNull
    public static UnivFragmentDetailRecruitTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UnivFragmentDetailRecruitTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UnivFragmentDetailRecruitTabBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_fragment_detail_recruit_tab, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout. The view must be that layout's
     * root, not one of its children.
     */
    public static UnivFragmentDetailRecruitTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload is deprecated too; like the other overloads, it keys the lookup to the same
     * layout id.
     */
    @Deprecated
    public static UnivFragmentDetailRecruitTabBinding bind(@NonNull View view, @Nullable Object component) {
        return ViewDataBinding.<UnivFragmentDetailRecruitTabBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_fragment_detail_recruit_tab);
    }
}
