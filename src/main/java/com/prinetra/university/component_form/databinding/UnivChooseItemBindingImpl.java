/*
 * Concrete binding of the choosing row. It finds the row's views once and hands the included
 * university-info layout to that layout's own binding. On each rebind it only runs that included
 * binding, because this row declares no variables and watches no observables. A dirty-flag long,
 * read and written under synchronized blocks, records whether a rebind is pending.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class UnivChooseItemBindingImpl extends UnivChooseItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are three slots: 0 is the root LinearLayout, 1 the check mark and 2 the included
        // layout. setIncludes(0, …) says the include sits inside slot 0 and its binding is stored
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"form_layout_univ_info"},
            new int[] {2},
            new int[] {R.layout.form_layout_univ_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_choose, 1);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public UnivChooseItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the view tree once and fills the three slots from sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UnivChooseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MajorTypeItemBinding) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag has already served mapBindings; setRootTag below stores this
        // binding on the root instead.
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutMajorType);
        setRootTag(root);
        // The constructor leaves a full rebind pending, so the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means everything is invalid. The included binding is
                // invalidated too, so it rebinds together with this one.
                mDirtyFlags = 0x1L;
        }
        layoutMajorType.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here.
        if (layoutMajorType.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // No variable is declared for this row, so every id is refused with false.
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
            // Flags are taken and cleared under the lock. A change that arrives while bindings run
            // sets them again and schedules another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutMajorType);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
