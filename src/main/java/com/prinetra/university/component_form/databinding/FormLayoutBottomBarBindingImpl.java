/*
 * Renders the save bar from its four bound values. Each setter stores its value, sets its own
 * dirty bit (click 0x1, count 0x2, total 0x4, tip 0x8), notifies observers and schedules a rebind,
 * while invalidateAll sets only 0x10. executeBindings takes and clears the flags under the lock
 * and updates only the views whose bit, or 0x10, is set. The click listener is the exception: it
 * follows bit 0x1 alone.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormLayoutBottomBarBindingImpl extends FormLayoutBottomBarBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: all five views are found through the binding markers on the views
        // themselves, in slots 0 to 4.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ClickWrapper mClickAndroidViewViewOnClickListener;

    public FormLayoutBottomBarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 5 slots: the root LinearLayout and the four TextViews, in the order the constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormLayoutBottomBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCount.setTag(null);
        this.tvTotal.setTag(null);
        this.tvTip.setTag(null);
        // Clearing the marker tags leaves each view's tag free for other code.
        this.btnSave.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x10, which redraws count, total and tip
                // from the stored values; 0x10 is not in the listener's 0x1 mask.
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
        boolean variableSet = true;
        // Routes a generated BR id to its typed setter; the cast throws ClassCastException if the
        // value has the wrong type. Unknown ids return false.
        if (BR.click == variableId) {
            setClick((com.prinetra.university.common_work.listener.ViewClickListener) variable);
        }
        else if (BR.count == variableId) {
            setCount((String) variable);
        }
        else if (BR.total == variableId) {
            setTotal((String) variable);
        }
        else if (BR.tip == variableId) {
            setTip((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click) {
        // The value is stored before its bit is set, so the rebind the bit triggers reads the new
        // listener.
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setCount(@androidx.annotation.Nullable String count) {
        this.mCount = count;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }

    @Override
    public void setTotal(@androidx.annotation.Nullable String total) {
        this.mTotal = total;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.total);
        super.requestRebind();
    }

    @Override
    public void setTip(@androidx.annotation.Nullable String tip) {
        this.mTip = tip;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.listener.ViewClickListener click = this.mClick;
        String count = this.mCount;
        String total = this.mTotal;
        String tip = this.mTip;
        ClickWrapper clickAndroidViewViewOnClickListener = null;

        // A non-null click gets the cached wrapper, created on first use and given the new value.
        // A null click leaves the local listener null.
        if ((dirtyFlags & 0x11L) != 0) {
            if (click != null) {
                clickAndroidViewViewOnClickListener = ((mClickAndroidViewViewOnClickListener == null) ? (mClickAndroidViewViewOnClickListener = new ClickWrapper()) : mClickAndroidViewViewOnClickListener).setValue(click);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: count "3" shows the fixed label, a space and 3; a null count shows 0 in its
            // place.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, "已选 " + (count == null ? "0" : count));
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Example: total "20" shows "/ 20"; a null total clears the text rather than showing
            // "/ null".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotal, total == null ? "" : "/ " + total);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // tip is handed to the adapter unchanged, null included.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, tip);
        }
        // Only a click handed to the binding replaces the save button's listener; the screens set
        // their own on btnSave.
        if ((dirtyFlags & 0x1L) != 0) {
            // With a null click this passes null, which clears any listener set before.
            this.btnSave.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickWrapper implements android.view.View.OnClickListener{
        /**
         * The listener this adapter forwards to. A single ClickWrapper is cached in
         * mClickAndroidViewViewOnClickListener, and this value is replaced on each non-null click
         * change.
         */
        private com.prinetra.university.common_work.listener.ViewClickListener value;
        public ClickWrapper setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards to the held listener first, then reports the click to the Sensors Data
            // auto-track helper.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): count
        flag 2 (0x4L): total
        flag 3 (0x8L): tip
        flag 4 (0x10L): null
    flag mapping end*/
}
