/*
 * Fills the check-sort row. tvIndex shows the 1-based position; tvName, tvCollegeCode and
 * tvProbability come from the Univ; tvMajor picks between the major group code and the major name.
 * Each of the five setters stores its value, sets its own dirty bit and schedules a binding pass,
 * and bit 0x20 marks everything invalid. executeBindings snapshots and clears the bits under the
 * object's lock, then rewrites only the views whose mask meets them, so a position change alone
 * touches only tvIndex.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class CheckZySortItemBindingImpl extends CheckZySortItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // layout_univ has no binding expression and is found by id into slot 6; slots 0 to 5 are
        // filled without this table.
        sViewsWithIds.put(R.id.layout_univ, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public CheckZySortItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seven slots: 0 root, 1 index, 2 name, 3 college code, 4 major, 5 probability, 6
        // layout_univ, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CheckZySortItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags of the root and the five bound text views are cleared once they are found;
        // layoutUniv, located by id, is left as it is.
        this.mboundView0.setTag(null);
        this.tvIndex.setTag(null);
        this.tvName.setTag(null);
        this.tvCollegeCode.setTag(null);
        this.tvMajor.setTag(null);
        this.tvProbability.setTag(null);
        setRootTag(root);
        // The first pass writes all five texts even when nothing is set: index "1" and empty
        // strings for the rest.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this single bit forces a full
                // rewrite.
                mDirtyFlags = 0x20L;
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
     * Dispatches on the BR id. Unknown ids return false and change nothing, and a non-null value
     * of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.univ == variableId) {
            setUniv((com.prinetra.university.common_work.bean.Univ) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.isCommon == variableId) {
            setIsCommon((java.lang.Boolean) variable);
        }
        else if (BR.isMajorGroup == variableId) {
            setIsMajorGroup((java.lang.Boolean) variable);
        }
        else if (BR.isSpecial == variableId) {
            setIsSpecial((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUniv(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.Univ univ) {
        this.mUniv = univ;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.univ);
        super.requestRebind();
    }

    @Override
    public void setPosition(@androidx.annotation.Nullable java.lang.Integer position) {
        this.mPosition = position;
        synchronized(this) {
            // Bit 0x2 is only in tvIndex's mask, so a new position rewrites just that view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    public void setIsCommon(@androidx.annotation.Nullable java.lang.Boolean isCommon) {
        this.mIsCommon = isCommon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCommon);
        super.requestRebind();
    }

    @Override
    public void setIsMajorGroup(@androidx.annotation.Nullable java.lang.Boolean isMajorGroup) {
        this.mIsMajorGroup = isMajorGroup;
        synchronized(this) {
            // Bit 0x8 is only in tvMajor's mask.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isMajorGroup);
        super.requestRebind();
    }

    @Override
    public void setIsSpecial(@androidx.annotation.Nullable java.lang.Boolean isSpecial) {
        this.mIsSpecial = isSpecial;
        synchronized(this) {
            // Bit 0x10 is likewise only in tvMajor's mask, so toggling isSpecial leaves the other
            // four texts alone.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.isSpecial);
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
        // Snapshot and clear under one lock, so a setter that runs during this pass sets a fresh
        // bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.bean.Univ univ = this.mUniv;
        java.lang.Integer position = this.mPosition;
        java.lang.Boolean isCommon = this.mIsCommon;
        java.lang.Boolean isMajorGroup = this.mIsMajorGroup;
        java.lang.Boolean isSpecial = this.mIsSpecial;
        // Mask 0x22 is the position bit plus full invalidate. A null position counts as 0, so the
        // text is "1", and position 4 gives "5". Integer.MAX_VALUE would wrap to a negative
        // number.
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIndex, String.valueOf((position == null ? 0 : position) + 1));
        }
        // Mask 0x21 is the univ bit plus full invalidate. It guards the three texts that depend on
        // univ alone.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, univ == null ? "" : univ.getName());
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The fixed prefix is added only when univ is present, so a row without a Univ shows
            // no label at all.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCollegeCode, univ == null ? "" : "院校代码: " + univ.getCollege_code());
        }
        // Mask 0x39 combines univ, isMajorGroup, isSpecial and full invalidate, and safeUnbox
        // turns a null Boolean into false. isMajorGroup wins: if both flags are true, the group
        // code with its prefix is shown. If only isSpecial is true, the major name is shown; if
        // neither is, the text is empty.
        if ((dirtyFlags & 0x39L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMajor, univ == null ? "" : (ViewDataBinding.safeUnbox(isMajorGroup) ? "专业组" + univ.getMajor_group_code() : ViewDataBinding.safeUnbox(isSpecial) ? univ.getMajor_name() : ""));
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // getGl() is joined to a percent sign by string concatenation, so a value of 85 shows
            // as "85%".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProbability, univ == null ? "" : univ.getGl() + "%");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): univ
        flag 1 (0x2L): position
        flag 2 (0x4L): isCommon
        flag 3 (0x8L): isMajorGroup
        flag 4 (0x10L): isSpecial
        flag 5 (0x20L): null
    flag mapping end*/
}
