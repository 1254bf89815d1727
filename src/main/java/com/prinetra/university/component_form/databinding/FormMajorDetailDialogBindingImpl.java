/*
 * Concrete binding for form_dialog_major_detail. The constructor asks mapBindings to walk the
 * inflated tree into a sixteen-slot array, casts each slot into the parent's fields, then marks
 * itself dirty and requests a rebind. The layout declares no variables and no observable fields,
 * so the only binding work is running the pending bindings of the included univ-info layout.
 * mDirtyFlags is read and written only inside synchronized(this) blocks.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormMajorDetailDialogBindingImpl extends FormMajorDetailDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count and must match the count given to mapBindings. The include
        // sits inside the view in slot 0, and its binding lands in slot 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
            new String[] {"form_layout_univ_info"},
            new int[] {15},
            new int[] {R.layout.form_layout_univ_info});
        // View ids fill slots 1 to 14, slot 0 is the root, and slot 15 is the include. The casts
        // in the private constructor must use these same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.layout_major, 2);
        sViewsWithIds.put(R.id.tv_major_name, 3);
        sViewsWithIds.put(R.id.tv_major_code, 4);
        sViewsWithIds.put(R.id.tv_probability, 5);
        sViewsWithIds.put(R.id.tv_plan_year, 6);
        sViewsWithIds.put(R.id.tv_plan_num, 7);
        sViewsWithIds.put(R.id.tv_study_years, 8);
        sViewsWithIds.put(R.id.tv_tuition, 9);
        sViewsWithIds.put(R.id.tv_hotel_money, 10);
        sViewsWithIds.put(R.id.tv_language, 11);
        sViewsWithIds.put(R.id.tv_city, 12);
        sViewsWithIds.put(R.id.rv_enroll, 13);
        sViewsWithIds.put(R.id.rv_marks, 14);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormMajorDetailDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The slot array is built inside the this(...) argument because Java requires the
        // delegating call to come before any other statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FormMajorDetailDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (MajorTypeItemBinding) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once mapBindings has used it.
        this.mboundView0.setTag(null);
        // Registers the include as a child binding, so settings applied to this binding, such as a
        // lifecycle owner, reach it as well.
        setContainedBinding(this.includeUniv);
        // Stores this binding on the root, so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Leaves the binding dirty, so the next frame or an explicit executePendingBindings runs
        // the include's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's only flag. Setting it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        // The include is invalidated as well, because its own flags decide whether
        // executeBindingsOn does any work.
        includeUniv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller checking this binding
        // also sees the child's state.
        if (includeUniv.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so every id gets false.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a concurrent invalidate sets bits that the
            // next pass will pick up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, in step with this one.
        executeBindingsOn(includeUniv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
