/*
 * Fills the adjustment-list row from a DataBeanXX: the college name goes to tvName and the result
 * text to tvResult, and both become empty strings when no bean is set. Setting the bean marks a
 * dirty bit and schedules a binding pass. executeBindings then takes and clears the bits under the
 * object's lock and rewrites both texts when either the bean bit or the full-invalidate bit is
 * set. ivResult is located by id only and receives nothing here.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class AdjustmentItemBindingImpl extends AdjustmentItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iv_result is looked up by id, into slot 3; the root and the two text views fill
        // slots 0 to 2 without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_result, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdjustmentItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AdjustmentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags are cleared once the views are found. setRootTag then ties this binding to root
        // so a later bind on that view can find it.
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvResult.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough: bit 0x2 alone satisfies the 0x3 mask in
                // executeBindings, so the first pass writes both texts.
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

    /**
     * Returns true only for BR.bean; other ids change nothing. A non-null value of another type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks on this binding, then schedules the view update.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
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
        // Snapshot and clear under one lock, so a setBean that runs during this pass sets a new
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.component_form.bean.FormZyCheckRiskReportBean.IstjAdviceBean.DataBeanXX bean = this.mBean;
        // Example: after only setBean, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so both texts
        // are rewritten. A null bean gives empty strings, not an exception.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bean == null ? "" : bean.getCollege_name());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvResult, bean == null ? "" : bean.getResult());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
