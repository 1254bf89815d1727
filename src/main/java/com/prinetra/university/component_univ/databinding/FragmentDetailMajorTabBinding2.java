/*
 * Maps univ_fragment_detail_major_tab into a 16-slot array: the root and a FrameLayout found by
 * tag, three included layout bindings and eleven views with ids. The private constructor passes
 * these slots to the abstract base in its parameter order. No variables are bound, so a pass only
 * clears its own flag and then runs the three included bindings. invalidateAll and
 * hasPendingBindings likewise reach the includes, keeping this binding and its included ones in
 * step.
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
 * Binding of R.layout.univ_fragment_detail_major_tab, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class FragmentDetailMajorTabBinding2 extends FragmentDetailMajorTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 is the root, 1 the tagged FrameLayout, 2 to 4 the included bindings and 5 to
        // 15 the id'd views.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Slot 0, the root, contains univ_layout_type, whose binding is stored at slot 2.
        sIncludes.setIncludes(0, new String[] {"univ_layout_type"}, new int[] {2}, new int[] {com.prinetra.university.component_univ.R.layout.univ_layout_type});
        // The view at slot 1 contains both tip layouts, bound into slots 3 and 4 in the listed
        // order.
        sIncludes.setIncludes(1, new String[] {"univ_layout_tip_empty", "univ_layout_tip_vip"}, new int[] {3, 4}, new int[] {com.prinetra.university.component_univ.R.layout.univ_layout_tip_empty, com.prinetra.university.component_univ.R.layout.univ_layout_tip_vip});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 5, right after the includes; for example spinner_year at 6 is what the
        // constructor passes as W5.
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_filter, 5);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.spinner_year, 6);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.spinner_batch, 7);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.spinner_wl, 8);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.spinner_subject, 9);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_data_explain, 10);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_top_remark, 11);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_top_remark, 12);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_content, 13);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_header, 14);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.rv_major_score, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDetailMajorTabBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 must match the IncludedLayouts size, so every slot from 0 to 15 exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentDetailMajorTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 1 goes to
        // D and slot 2 to I, so reordering either list changes which view each field holds.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[6]
            , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[7]
            , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[8]
            , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.prinetra.university.component_univ.databinding.LayoutTypeBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.FrameLayout) bindings[1]
            , (com.prinetra.university.component_univ.databinding.LayoutTipEmptyBinding) bindings[3]
            , (com.prinetra.university.component_univ.databinding.LayoutTipVipBinding) bindings[4]
        );
        // Slots 0 and 1 were found by their tags rather than ids, so both tags are cleared once
        // mapping is complete.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.D.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Each included binding is invalidated too, so the first pass refreshes it along with this
        // one.
        I.invalidateAll();
        F.invalidateAll();
        J.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in an included binding counts as pending here; they are checked in the
        // order I, F, J and the first hit returns.
        if (I.hasPendingBindings()) {
            return true;
        }
        if (F.hasPendingBindings()) {
            return true;
        }
        if (J.hasPendingBindings()) {
            return true;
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
        // Own flags are taken and zeroed under the lock before the included bindings run, so an
        // invalidation arriving meanwhile stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's own pass after this binding's flags are
        // cleared, in the order I, F, J.
        executeBindingsOn(I);
        executeBindingsOn(F);
        executeBindingsOn(J);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
