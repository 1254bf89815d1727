/*
 * Wires the classify header's views without any binding expressions: each of the fifteen child
 * views is located by its id, and the binding carries no variables. setVariable rejects every id,
 * and executeBindings only clears the dirty bits, so the pass scheduled at construction changes
 * nothing on screen. What this class provides is the located views and a binding tied to the root
 * view.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class ClassifyHeaderBindingImpl extends ClassifyHeaderBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 15 follow the order of the constructor's arguments; slot 0 is the root, which
        // mapBindings fills without an entry here.
        sViewsWithIds.put(R.id.layout_info, 1);
        sViewsWithIds.put(R.id.tv_group_code, 2);
        sViewsWithIds.put(R.id.layout_first_mark, 3);
        sViewsWithIds.put(R.id.tv_mark_label, 4);
        sViewsWithIds.put(R.id.tv_major_mark, 5);
        sViewsWithIds.put(R.id.layout_second_mark, 6);
        sViewsWithIds.put(R.id.tv_second_label, 7);
        sViewsWithIds.put(R.id.tv_major_mark_second, 8);
        sViewsWithIds.put(R.id.layout_recommend_info, 9);
        sViewsWithIds.put(R.id.tv_major_count_label, 10);
        sViewsWithIds.put(R.id.tv_major_count, 11);
        sViewsWithIds.put(R.id.layout_probability, 12);
        sViewsWithIds.put(R.id.iv_classify_bg, 13);
        sViewsWithIds.put(R.id.tv_probability, 14);
        sViewsWithIds.put(R.id.iv_classify_icon, 15);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.FrameLayout mboundView0;

    public ClassifyHeaderBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 16 slots: the root plus the fifteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ClassifyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared here; the child views were found by id and are left
        // untouched.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single full-invalidate bit, since there are no variables to give bits to.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work until the scheduled pass has cleared the bit, even though that pass
        // updates no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always false whatever the id. The value is never read or cast, so any object, including
     * null, is accepted without effect.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    /**
     * No observable fields are registered (local field count 0), so no change can apply.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the bits under the lock; there are no expressions left to apply afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
