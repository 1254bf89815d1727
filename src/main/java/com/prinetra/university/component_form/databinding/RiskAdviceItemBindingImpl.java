/*
 * Implements the row binding with a three-bit dirty mask: 0x1 for count, 0x2 for ratio and 0x4 for
 * a full refresh. The setters OR in their bit under the lock and request a rebind. executeBindings
 * takes and clears the mask, then rewrites tvCount when its mask 0x5 matches and tvRatio when its
 * mask 0x6 matches. The constructor's invalidateAll sets 0x4, so the first pass writes both texts
 * even if no setter was called.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class RiskAdviceItemBindingImpl extends RiskAdviceItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is mapped by id, to slot 3; slot 0 is the root, and slots 1 and 2 are the
        // count and ratio views found by their binding tags.
        sViewsWithIds.put(R.id.iv_icon, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public RiskAdviceItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 4 is the length of the bindings array: root, two bound text views and the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RiskAdviceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the root and both bound text views after mapping.
        this.tvCount.setTag(null);
        this.tvRatio.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4, which both text masks include, so the next
                // pass redraws everything.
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
        if (BR.count == variableId) {
            setCount((String) variable);
        }
        else if (BR.ratio == variableId) {
            setRatio((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCount(@androidx.annotation.Nullable String count) {
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, then defers the view update to the scheduled binding
        // pass.
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setRatio(@androidx.annotation.Nullable String ratio) {
        this.mRatio = ratio;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.ratio);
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
        // Snapshot and reset happen under one lock, so bits set by setters during the pass stay
        // pending for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String count = this.mCount;
        String ratio = this.mRatio;
        // Example: setRatio alone leaves the mask at 0x2, and 0x2 & 0x5 is 0, so tvCount keeps its
        // text.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null count shows empty text rather than the bare suffix; count "4" shows 4
            // followed by the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, count == null ? "" : count + "个志愿");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The ratio goes through unchanged, with no formatting and no null substitute.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRatio, ratio);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): count
        flag 1 (0x2L): ratio
        flag 2 (0x4L): null
    flag mapping end*/
}
