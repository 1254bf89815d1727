/*
 * Applies name and majorNum to form_item_major_type's views through a dirty-bit rebind. setName
 * sets bit 0x1, setMajorNum sets 0x2 and invalidateAll sets 0x4. executeBindings clears the bits,
 * then updates tvName when 0x1 or 0x4 is set and tvMajorNum when 0x2 or 0x4 is set. The
 * constructor maps four views into slots, with majorRecycler found by id, and ends with
 * invalidateAll so both texts are written on the first pass.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormItemMajorTypeBindingImpl extends FormItemMajorTypeBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // majorRecycler is found by id for slot 3; tvName and tvMajorNum fill slots 1 and 2.
        sViewsWithIds.put(R.id.major_recycler, 3);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public FormItemMajorTypeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: the root, tvName, tvMajorNum and majorRecycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FormItemMajorTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvMajorNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits; 0x4 is in both masks, 0x5 and 0x6.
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
        // Example: setVariable(BR.majorNum, "12") stores "12" and returns true. An id other than
        // name or majorNum returns false.
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.majorNum == variableId) {
            setMajorNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setName(@androidx.annotation.Nullable String name) {
        this.mName = name;
        synchronized(this) {
            // The OR keeps any pending majorNum bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setMajorNum(@androidx.annotation.Nullable String majorNum) {
        this.mMajorNum = majorNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.majorNum);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so a setter that runs during the pass schedules
            // another pass.
            mDirtyFlags = 0;
        }
        String name = this.mName;
        String majorNum = this.mMajorNum;
        // Example: after only setName, the flags are 0x1. 0x1 & 0x5 updates tvName, and 0x1 & 0x6
        // is zero, so tvMajorNum keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: "12" shows as 12 followed by the fixed suffix. Null shows an empty string
            // rather than "null" with the suffix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMajorNum, majorNum == null ? "" : majorNum + "个专业类");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): majorNum
        flag 2 (0x4L): null
    flag mapping end*/
}
