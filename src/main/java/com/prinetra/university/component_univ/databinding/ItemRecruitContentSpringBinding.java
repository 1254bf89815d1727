/*
 * Holds the six TextViews of univ_item_recruit_content_spring as public fields and supplies static
 * inflate and bind factories for that layout. Construction runs from the public constructor
 * through mapBindings, which fills seven slots, to the private constructor. That constructor casts
 * slots 1 to 6 and passes them to the protected constructor, then keeps the root, clears its tag
 * and calls invalidateAll. The layout binds no data, so each rebind just resets the one dirty
 * flag. ItemRecruitContentMainBinding includes it once, in slot 6.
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
 * Binding of R.layout.univ_item_recruit_content_spring, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class ItemRecruitContentSpringBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for mapBindings; the numbers here and the casts in the private constructor
     * must agree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_major, 1);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_major_code, 2);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_require, 3);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_plan, 4);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_years, 5);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_fee, 6);
    }
    /**
     * Public final handles for callers to set text on; executeBindings here writes none of them.
     */
    @NonNull
    public final android.widget.TextView tvMajor;
    @NonNull
    public final android.widget.TextView tvMajorCode;
    @NonNull
    public final android.widget.TextView tvRequire;
    @NonNull
    public final android.widget.TextView tvPlan;
    @NonNull
    public final android.widget.TextView tvYears;
    @NonNull
    public final android.widget.TextView tvFee;

    /**
     * Assigns the views only; a caller entering here directly gets no root field and no initial
     * invalidateAll.
     */
    protected ItemRecruitContentSpringBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView tvMajor
        , android.widget.TextView tvMajorCode
        , android.widget.TextView tvRequire
        , android.widget.TextView tvPlan
        , android.widget.TextView tvYears
        , android.widget.TextView tvFee
    ) {
        // Field initializers, including the one for mDirtyFlags, run right after this call and
        // before the assignments below.
        super(bindingComponent, root, localFieldCount);
        this.tvMajor = tvMajor;
        this.tvMajorCode = tvMajorCode;
        this.tvRequire = tvRequire;
        this.tvPlan = tvPlan;
        this.tvYears = tvYears;
        this.tvFee = tvFee;
    }
    /**
     * Non-final because the protected constructor, which owns field setup, leaves it unassigned;
     * the private constructor fills it after this(...).
     */
    @NonNull
    private android.widget.LinearLayout mboundView0;

    public ItemRecruitContentSpringBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot layout: 0 root, 1 tv_major, 2 tv_major_code, 3 tv_require, 4 tv_plan, 5 tv_years, 6
        // tv_fee; 7 slots in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemRecruitContentSpringBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields; each cast throws ClassCastException if its slot holds a view of
        // another type.
        this(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so a flag raised concurrently lands
            // after the reset and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer's all-ones value is replaced by 0x1 once the private constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @NonNull
    public static ItemRecruitContentSpringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecruitContentSpringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates univ_item_recruit_content_spring into or for root, depending on attachToRoot,
        // and wraps the result.
        return ViewDataBinding.<ItemRecruitContentSpringBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_spring, root, attachToRoot, component);
    }

    @NonNull
    public static ItemRecruitContentSpringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemRecruitContentSpringBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent: the root is inflated detached and without generated layout params.
        return ViewDataBinding.<ItemRecruitContentSpringBinding>inflateInternal(inflater, com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_spring, null, false, component);
    }

    public static ItemRecruitContentSpringBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRecruitContentSpringBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated view of this layout without inflating a new one.
        return ViewDataBinding.<ItemRecruitContentSpringBinding>bind(component, view, com.prinetra.university.component_univ.R.layout.univ_item_recruit_content_spring);
    }
}
