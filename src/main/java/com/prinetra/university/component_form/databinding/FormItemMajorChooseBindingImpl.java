/*
 * Concrete binding for the major choice row. It maps the three included layouts into child
 * bindings and sends every invalidate, pending check and binding pass to all three. It has no
 * variables and no observed fields, so its only dirty bit, 0x1, means a full refresh was
 * requested.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormItemMajorChooseBindingImpl extends FormItemMajorChooseBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0 and the includes at 1 to 3, matched by include name in that
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"form_item_major_common", "form_item_major_group", "form_item_major_special"},
            new int[] {1, 2, 3},
            new int[] {R.layout.form_item_major_common, R.layout.form_item_major_group, R.layout.form_item_major_special});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormItemMajorChooseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills the four slots, and the include slots receive child bindings rather
        // than views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormItemMajorChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FormItemMajorCommonBinding) bindings[1]
            , (FormItemMajorGroupBinding) bindings[2]
            , (FormItemMajorSpecialBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registered children forward their rebind requests to this binding, so data set on any
        // child is applied in this binding's pass.
        setContainedBinding(this.common);
        setContainedBinding(this.group);
        setContainedBinding(this.special);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // All three children are invalidated, so one call refreshes every included layout.
        common.invalidateAll();
        group.invalidateAll();
        special.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true as soon as any one child has work. The order of the checks does not change
        // the result.
        if (common.hasPendingBindings()) {
            return true;
        }
        if (group.hasPendingBindings()) {
            return true;
        }
        if (special.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // This layout has no variables, so every id is refused.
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
            // Clearing the flags under the lock ends the full-refresh request that was recorded by
            // invalidateAll.
            mDirtyFlags = 0;
        }
        // The children's bindings run within this pass in field order: common, group, then
        // special.
        executeBindingsOn(common);
        executeBindingsOn(group);
        executeBindingsOn(special);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
