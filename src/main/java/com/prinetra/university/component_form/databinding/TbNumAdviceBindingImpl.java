/*
 * Implements the choice-count advice binding with a four-bit mask: 0x1 index, 0x2 allTbNum, 0x4
 * alreadyTbNum and 0x8 full refresh. Each setter ORs in its bit under the lock and requests a
 * rebind. executeBindings takes and clears the mask, then rewrites the title when 0x9 matches and
 * the counter when 0xe matches. The counter reads both number variables, so a change to either one
 * redraws it. The constructor's invalidateAll sets 0x8, so the first pass writes both texts.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class TbNumAdviceBindingImpl extends TbNumAdviceBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_tip and rv_list go to slots 3 and 4; slots 1 and 2 hold the title and counter, which
        // are located by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public TbNumAdviceBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 is the length of the bindings array filled from the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TbNumAdviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags on the root and the two bound text views after mapping.
        this.tvTitle.setTag(null);
        this.tvNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x8, which both masks 0x9 and 0xe include, so the
                // next pass redraws everything.
                mDirtyFlags = 0x8L;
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
        if (BR.index == variableId) {
            setIndex((String) variable);
        }
        else if (BR.allTbNum == variableId) {
            setAllTbNum((String) variable);
        }
        else if (BR.alreadyTbNum == variableId) {
            setAlreadyTbNum((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@androidx.annotation.Nullable String index) {
        this.mIndex = index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setAllTbNum(@androidx.annotation.Nullable String allTbNum) {
        this.mAllTbNum = allTbNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding, then defers the view update to the scheduled pass.
        notifyPropertyChanged(BR.allTbNum);
        super.requestRebind();
    }

    @Override
    public void setAlreadyTbNum(@androidx.annotation.Nullable String alreadyTbNum) {
        this.mAlreadyTbNum = alreadyTbNum;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.alreadyTbNum);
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
        // pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String index = this.mIndex;
        String allTbNum = this.mAllTbNum;
        String alreadyTbNum = this.mAlreadyTbNum;
        // Example: setAllTbNum alone leaves 0x2; 0x2 & 0x9 is 0, so the title is skipped, while
        // 0x2 & 0xe is 2, so the counter is redrawn.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null index leaves the two fixed parts joined with nothing between them; index "2"
            // puts 2 between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, "建议" + (index == null ? "" : index) + " 志愿填报数量");
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Each side falls back to empty text on its own: already "3" and all "10" give "3/10",
            // and both null give just "/".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, (alreadyTbNum == null ? "" : alreadyTbNum) + "/" + (allTbNum == null ? "" : allTbNum));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): allTbNum
        flag 2 (0x4L): alreadyTbNum
        flag 3 (0x8L): null
    flag mapping end*/
}
