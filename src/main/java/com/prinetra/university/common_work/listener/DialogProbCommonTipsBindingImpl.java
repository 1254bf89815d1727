/*
 * Concrete binding for dialog_prob_common_tips that maps five views in one walk of the tree and
 * keeps one bound expression: the tip text shown in tvTip. setTip or setVariable with BR.tip
 * stores the value, sets flag 0x1 and schedules a rebind. invalidateAll sets flag 0x2.
 * executeBindings takes the flags under a lock and calls setText on tvTip whenever either bit is
 * set, so the first rebind after construction shows the current mTip, null at first. mDirtyFlags
 * is the state shared by every method here, and every access to it is synchronized on the binding.
 */
package com.prinetra.university.common_work.listener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.BR;
import com.prinetra.university.common_work.R;

public class DialogProbCommonTipsBindingImpl extends DialogProbCommonTipsBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 hold the views with IDs. Slot 1, tvTip, has no entry here and is found by
        // the tag the layout gives it; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tips_layout, 2);
        sViewsWithIds.put(R.id.hide_check_box, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogProbCommonTipsBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root, tvTip and the three views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogProbCommonTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvTip's tag was only needed to find it while mapping, so it is cleared like the root's.
        this.tvTip.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first rebind applies mTip to tvTip even if setTip was never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; bit 0x1 is kept for tip changes.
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

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.tip is recognised; the cast means a non-String value throws ClassCastException,
        // and any other ID returns false.
        if (BR.tip == variableId) {
            setTip((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTip(@androidx.annotation.Nullable String tip) {
        this.mTip = tip;
        synchronized(this) {
            // OR keeps an invalidate-all bit that is already pending instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks for the tip before the view is updated; the text is
        // applied only when the rebind runs.
        notifyPropertyChanged(BR.tip);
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
        // The flags are snapshotted and cleared under the lock, so a setTip arriving during the
        // rebind sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tip = mTip;
        // Mask 0x3 covers both bits. After setTip("a") the flags are 0x1, 0x1 & 0x3 = 1, and the
        // text is set; after construction they are 0x2, giving 2, so the text is also set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tip);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tip
        flag 1 (0x2L): null
    flag mapping end*/
}
