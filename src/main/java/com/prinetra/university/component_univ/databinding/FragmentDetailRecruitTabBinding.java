/*
 * Maps the univ_fragment_detail_recruit_tab view tree into seventeen slots and hands them, cast to
 * their view and binding types, to the UnivFragmentDetailRecruitTabBinding constructor. Three
 * slots hold bindings of included layouts: univ_layout_type placed under the root, and
 * univ_layout_tip_empty and univ_layout_tip_vip placed under the FrameLayout in slot 1. Each
 * lifecycle override first handles this binding's own dirty bit and then forwards to
 * includeEnrollType, includeEmpty and includeVip, so invalidating, checking or running bindings
 * here reaches the included layouts too. No variables or observed fields are declared, so the
 * dirty bit only marks a pending pass.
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
 * Binding of R.layout.univ_fragment_detail_recruit_tab, as data binding generates it: views by tag and id, variables
 * with dirty flags, and their values pushed into the views in executeBindings.
 */
public class FragmentDetailRecruitTabBinding extends UnivFragmentDetailRecruitTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 17 matches the slot count given to mapBindings; each setIncludes call names the
        // slot of the parent view, the include tags, the slots their bindings land in and their
        // layout ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Slot 0 is the root; its include of univ_layout_type becomes a binding stored in slot 2.
        sIncludes.setIncludes(0, new String[] {"univ_layout_type"}, new int[] {2}, new int[] {com.prinetra.university.component_univ.R.layout.univ_layout_type});
        // Slot 1, the FrameLayout, holds two includes whose bindings go to slots 3 and 4, so both
        // tip layouts sit in the same container.
        sIncludes.setIncludes(1, new String[] {"univ_layout_tip_empty", "univ_layout_tip_vip"}, new int[] {3, 4}, new int[] {com.prinetra.university.component_univ.R.layout.univ_layout_tip_empty, com.prinetra.university.component_univ.R.layout.univ_layout_tip_vip});
        sViewsWithIds = new SparseIntArray();
        // Views found by id fill slots 5 to 16; slots 0 to 4 come from tags and includes, so these
        // numbers must not reuse them.
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_filter, 5);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.spinner_year, 6);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.spinner_batch, 7);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.spinner_wl, 8);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.spinner_subject, 9);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.spinner_subject_type, 10);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_data_explain, 11);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_top_remark, 12);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.tv_top_remark, 13);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_content, 14);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.layout_header, 15);
        sViewsWithIds.put(com.prinetra.university.component_univ.R.id.rv_recruit, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentDetailRecruitTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots in all: 0 and 1 by tag, 2 to 4 for included bindings and 5 to 16 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private FragmentDetailRecruitTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts and their order follow the superclass constructor's parameter list; a slot
        // moved to a parameter of another type fails with a ClassCastException, and one moved to a
        // parameter of the same type lands in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[6]
            , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[7]
            , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[8]
            , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[9]
            , (com.prinetra.university.common_work.view.DropDownSpinner) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.prinetra.university.component_univ.databinding.LayoutTypeBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.FrameLayout) bindings[1]
            , (com.prinetra.university.component_univ.databinding.LayoutTipEmptyBinding) bindings[3]
            , (com.prinetra.university.component_univ.databinding.LayoutTipVipBinding) bindings[4]
        );
        // The root is kept here because the superclass takes no root field, only the views and
        // included bindings passed above.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Alongside the root, layoutTip's tag is cleared; views listed in sViewsWithIds keep their
        // tags.
        this.layoutTip.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, since it also calls into the three included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Each included binding is invalidated too, so a full rebind here also refreshes the
        // included layouts.
        includeEnrollType.invalidateAll();
        includeEmpty.invalidateAll();
        includeVip.invalidateAll();
        // Asks the base class to schedule a pass that reaches executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is read under the lock; the included bindings are
            // checked afterwards, outside it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The first included binding that reports pending work ends the check with true; false
        // only when all three are clean.
        if (includeEnrollType.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeVip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout declares no variables, so every id is rejected and false is returned.
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed with a field count of 0, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under one lock; an invalidateAll arriving after the clear sets bit
            // 0 again and requests its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The included bindings run within this pass, after this binding's flags are cleared, in
        // the order type, empty tip, VIP tip.
        executeBindingsOn(includeEnrollType);
        executeBindingsOn(includeEmpty);
        executeBindingsOn(includeVip);
    }

    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
