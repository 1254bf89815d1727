/*
 * Binds four values (the batch label text, the visibility of the batch row, the visibility of the
 * clear icon and a click listener for the batch row) onto a LinearLayout root and three child
 * views. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits and touches only the views whose masks overlap
 * them. Clicks on the batch row go through a reused ClickListenerWrapper, which forwards to the
 * ViewClickListener and then reports the click to the analytics helper.
 */
package com.prinetra.university.common_work.listener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.BR;
import com.prinetra.university.common_work.R;

public class BatchChooser2BindingImpl extends BatchChooser2Binding {

    /**
     * Stays null because the layout has no included sub-layouts to wire up.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null here means no view is looked up by id, so mapBindings finds all four views through the
     * binding tags on them.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ClickListenerWrapper mClickListenerAndroidViewViewOnClickListener;

    public BatchChooser2BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array has four slots: 0 is the root LinearLayout, and 1 to 3 are the row, the name
        // text and the clear icon passed to the super constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BatchChooser2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are watched, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so the tags
        // are free for other code.
        this.mboundView0.setTag(null);
        this.layoutPici.setTag(null);
        this.tvBatchName.setTag(null);
        this.ivClear.setTag(null);
        setRootTag(root);
        // Queues a first full pass so every view gets its starting state even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit and overlaps every mask in executeBindings (0x18,
                // 0x14, 0x11, 0x12), so each branch runs on the next pass.
                mDirtyFlags = 0x10L;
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
        // Routes a variable id to its typed setter. A value of the wrong type throws
        // ClassCastException at the cast. Unknown ids return false and change nothing.
        boolean variableSet = true;
        if (BR.batchText == variableId) {
            setBatchText((String) variable);
        }
        else if (BR.clearVisible == variableId) {
            setClearVisible((java.lang.Boolean) variable);
        }
        else if (BR.batchVisible == variableId) {
            setBatchVisible((java.lang.Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.prinetra.university.common_work.listener.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBatchText(@androidx.annotation.Nullable String batchText) {
        this.mBatchText = batchText;
        // Every setter keeps the same order: store the field, set its bit under the lock, notify
        // observers, then request a rebind. For example, setBatchText sets 0x1, which matches only
        // the 0x11 mask, so only the text view is rewritten.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.batchText);
        super.requestRebind();
    }

    @Override
    public void setClearVisible(@androidx.annotation.Nullable java.lang.Boolean clearVisible) {
        this.mClearVisible = clearVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clearVisible);
        super.requestRebind();
    }

    @Override
    public void setBatchVisible(@androidx.annotation.Nullable java.lang.Boolean batchVisible) {
        this.mBatchVisible = batchVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.batchVisible);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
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
        // The bits are read and cleared in one locked step, so a setter that runs while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String batchText = mBatchText;
        java.lang.Boolean clearVisible = mClearVisible;
        java.lang.Boolean batchVisible = mBatchVisible;
        com.prinetra.university.common_work.listener.ViewClickListener clickListener = mClickListener;
        ClickListenerWrapper clickListenerAndroidViewViewOnClickListener = null;

        // 0x18 is the listener bit plus the catch-all bit. The wrapper is created once and reused.
        // A null listener leaves the local variable null, which clears the row's click handler
        // further down.
        if ((dirtyFlags & 0x18L) != 0) {
            if (clickListener != null) {
                clickListenerAndroidViewViewOnClickListener = ((mClickListenerAndroidViewViewOnClickListener == null) ? (mClickListenerAndroidViewViewOnClickListener = new ClickListenerWrapper()) : mClickListenerAndroidViewViewOnClickListener).setValue(clickListener);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset batchVisible hides the row
            // with GONE.
            this.layoutPici.setVisibility((ViewDataBinding.safeUnbox(batchVisible)) ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutPici.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBatchName, batchText);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The clear icon follows the same rule: null or false gives GONE, and only true shows
            // it.
            this.ivClear.setVisibility((ViewDataBinding.safeUnbox(clearVisible)) ? View.VISIBLE : View.GONE);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.listener.ViewClickListener value;
        public ClickListenerWrapper setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller pass null straight to
            // setOnClickListener and drop the handler.
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The wrapped listener handles the click first, and only then is the click reported to
            // the analytics helper.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): batchText
        flag 1 (0x2L): clearVisible
        flag 2 (0x4L): batchVisible
        flag 3 (0x8L): clickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
