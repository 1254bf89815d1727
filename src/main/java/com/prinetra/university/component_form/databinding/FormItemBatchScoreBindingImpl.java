/*
 * Concrete binding for a batch score row. setBean and setPosition store their input, set a dirty
 * bit and request a rebind; executeBindings then writes only the text views whose inputs changed.
 * The bits are 0x1 for the bean, 0x2 for the position and 0x4 for a full refresh, and each view
 * update tests its input bit together with 0x4. Every view in this row carries an expression tag,
 * so no id table is needed.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormItemBatchScoreBindingImpl extends FormItemBatchScoreBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views, because each mapped view is found through
        // its expression tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormItemBatchScoreBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root and the three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormItemBatchScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the mapping tags on all four views frees their tags for other use once mapping
        // is done.
        this.mboundView0.setTag(null);
        this.tvPosition.setTag(null);
        this.tvBatch.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It satisfies both the 0x6 and the 0x5 checks, so
                // every text is rewritten.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout. A value of the wrong type fails the cast with a ClassCastException.
        if (BR.bean == variableId) {
            setBean((com.prinetra.university.common_work.bean.CommonBatch) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.CommonBatch bean) {
        this.mBean = bean;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bean property are notified before the text update is scheduled.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take a snapshot and clear the flags, so any change made after this point starts a
            // new pass.
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.bean.CommonBatch bean = this.mBean;
        java.lang.Integer position = this.mPosition;
        // 0x6 means the position changed or a full refresh was requested. The number shown is
        // one-based: position 0 displays 1, position 4 displays 5, and a null position also
        // displays 1.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, String.valueOf((position == null ? 0 : position) + 1));
        }
        // 0x5 means the bean changed or a full refresh was requested. A null bean sets the batch
        // text to empty.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatch, bean == null ? "" : bean.getBatch2());
        }
        // It uses the same condition as the batch text, so batch and score always update together.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, bean == null ? "" : bean.getScore());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): position
        flag 2 (0x4L): null
    flag mapping end*/
}
