/*
 * Connects form_item_majorgroup_choose_2 to its binding and keeps the included header's binding,
 * univItem, in step with it. The constructor maps four slots, with the header's binding coming
 * from an included layout, then registers univItem with setContainedBinding and invalidates.
 * invalidateAll, hasPendingBindings and executeBindings each pass on to univItem, so a rebind of
 * this item also rebinds the header. No variables are accepted, and this binding has no data of
 * its own to write.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormItemMajorgroupChoose2BindingImpl extends FormItemMajorgroupChoose2Binding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include is recorded against slot 0, the root, and its binding goes into slot 3 of
        // four.
        sIncludes.setIncludes(0,
            new String[] {"form_layout_classify_header"},
            new int[] {3},
            new int[] {R.layout.form_layout_classify_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_container, 1);
        // itemContainer and chooseAllView are found by id for slots 1 and 2.
        sViewsWithIds.put(R.id.choose_all_view, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormItemMajorgroupChoose2BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormItemMajorgroupChoose2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (ClassifyHeaderBinding) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers univItem as a child, so this binding's passes reach it.
        setContainedBinding(this.univItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the header as well makes the next pass rebind both.
        univItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts here, even when this binding's own flags are clear.
        if (univItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // No variable id is accepted, so the result is always false.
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
        // The header's pending bindings run now, inside this binding's pass.
        executeBindingsOn(univItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
