/*
 * Treats the three included row bindings as parts of one binding. invalidateAll,
 * hasPendingBindings and executeBindings each handle the outer flag and then pass on to
 * layoutSpecial, layoutGroup and layoutNormal. setContainedBinding in the constructor links each
 * child to this binding. The outer binding has no variables, so its own pass only clears its flag
 * and runs the children.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class MajorTypeItemBindingImpl extends MajorTypeItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots; the root at index 0 holds three includes placed at slots 1 to 3, in the
        // order special, group, normal.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"form_layout_univ_special", "form_layout_univ_group", "form_layout_univ_normal"},
            new int[] {1, 2, 3},
            new int[] {R.layout.form_layout_univ_special, R.layout.form_layout_univ_group, R.layout.form_layout_univ_normal});
        // No view is mapped by id alone; the includes cover every child that is used.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public MajorTypeItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private MajorTypeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SpecialUniversityItemBinding) bindings[1]
            , (GroupUniversityItemBinding) bindings[2]
            , (AbstractUniversityItemBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links each child to this binding, so a rebind a child requests is routed through this
        // one.
        setContainedBinding(this.layoutSpecial);
        setContainedBinding(this.layoutGroup);
        setContainedBinding(this.layoutNormal);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Cascades, so a full refresh also redraws every row.
        layoutSpecial.invalidateAll();
        layoutGroup.invalidateAll();
        layoutNormal.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the outer flag first, then each child; one pending child makes the whole binding
        // pending.
        if (layoutSpecial.hasPendingBindings()) {
            return true;
        }
        if (layoutGroup.hasPendingBindings()) {
            return true;
        }
        if (layoutNormal.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // No variables are declared, so the result is always false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs a child's pass only when that child has pending work.
        executeBindingsOn(layoutSpecial);
        executeBindingsOn(layoutGroup);
        executeBindingsOn(layoutNormal);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
