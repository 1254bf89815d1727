/*
 * Fills one check-result row from two inputs: the bean drives the title and tip, and pass drives
 * the result text and its colour. setBean and setPass store their value, set bits 0x1 and 0x2, and
 * schedule a rebind. executeBindings reads and clears the flags under the lock and rewrites only
 * the views whose mask matches. The constructor calls invalidateAll, so the first pass writes
 * every view.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class ItemCheckResultBindingImpl extends ItemCheckResultBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Title, tip and result are found by their binding tags at slots 1 to 3; icon and
        // layoutText are mapped by id to slots 4 and 5.
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.layout_text, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCheckResultBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Six slots: the root at 0, the three bound texts at 1 to 3, and the id-only views at 4
        // and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCheckResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTip.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone means a full refresh and lies in both masks below, so all four
                // view updates run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start all-ones, so the binding reports pending work until its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for an undeclared variable id; a value of the wrong type fails the cast.
        if (BR.bean == variableId) {
            setBean((com.prinetra.university.component_form.bean.FormCheckResultBean) variable);
        }
        else if (BR.pass == variableId) {
            setPass((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable com.prinetra.university.component_form.bean.FormCheckResultBean bean) {
        this.mBean = bean;
        synchronized(this) {
            // Same lock as the read-and-clear in executeBindings, so a bit set during a pass is
            // kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setPass(@androidx.annotation.Nullable java.lang.Boolean pass) {
        this.mPass = pass;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.pass);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and then resets them; a later setter marks the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.component_form.bean.FormCheckResultBean bean = this.mBean;
        java.lang.Boolean pass = this.mPass;
        // Mask 0x5 means bean or full refresh; the type name is added in full-width brackets only
        // when it is non-empty. For example, title "A" with type "B" gives "A（B）", and with an
        // empty type gives "A".
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, bean == null ? "" : bean.getTitle() + (bean.getTypeName() == null || bean.getTypeName().isEmpty() ? "" : "（" + bean.getTypeName() + "）"));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, bean == null ? "" : bean.getTip());
        }
        // Mask 0x6 means pass or full refresh; safeUnbox turns null into false, so an unset pass
        // shows "待优化".
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, ViewDataBinding.safeUnbox(pass) ? "通过" : "待优化");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Text colour follows the same pass test, choosing between two fixed opaque ARGB
            // colours.
            this.tvResult.setTextColor(ViewDataBinding.safeUnbox(pass) ? 0xFF00904E : 0xFFFF4E4E);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): pass
        flag 2 (0x4L): null
    flag mapping end*/
}
