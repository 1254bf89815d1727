/*
 * Binds the expert item layout. The constructor maps six views, the root LinearLayout at index 0
 * plus five id-only views at 1 to 5, and hands them to the superclass fields. setVariable accepts
 * only the EXPERT id and stores the Expert. No view is written from it, because executeBindings
 * only clears the dirty flags.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.View;

import com.prinetra.university.component_vip.R;

public class VipExpertItemBindingImpl extends VipOneToOneItemExpertBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id maps to the bindings-array slot that mapBindings fills, and the constructor
        // casts those same indices. Changing a number here means changing the matching cast below.
        sViewsWithIds.put(R.id.ll_top, 1);
        sViewsWithIds.put(R.id.expertIv, 2);
        sViewsWithIds.put(R.id.expertNameTv, 3);
        sViewsWithIds.put(R.id.expertJobTv, 4);
        sViewsWithIds.put(R.id.expertDescTv, 5);
    }

    // old state
    private long mDirtyFlags = -1L;
    public VipExpertItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private VipExpertItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not the index order; for example,
        // bindings[5] (expertDescTv) comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            );
        // linearLayoutOne is the root at bindings[0]; it was found by its layout tag, which is no
        // longer needed once the view is captured.
        this.linearLayoutOne.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" flag from the mapping below; the expert bit 0x1 is not set
                // here.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (com.prinetra.university.component_vip.VipRequestCodes.EXPERT == variableId) {
            setExpert((com.prinetra.university.common_work.bean.Expert) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than EXPERT, so callers can tell that the variable is
            // not part of this layout.
            return variableSet;
    }

    @Override
    public void setExpert(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.Expert Expert) {
        // Only the reference is kept; no dirty bit is set and no rebind is requested.
        this.expert = Expert;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): expert
        flag 1 (0x2L): null
    flag mapping end*/
}
