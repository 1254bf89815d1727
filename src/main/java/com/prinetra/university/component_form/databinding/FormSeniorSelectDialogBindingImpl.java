/*
 * Keeps the dialog's three text views and their shared click listener in step with the four
 * variables. Each setter stores its value, ORs one bit into mDirtyFlags while holding this
 * object's lock, notifies observers and requests a rebind. executeBindings later takes the flags
 * and zeroes them under the same lock, then writes only the views whose bits are set. Bit 0x10
 * stands for a full refresh: invalidateAll sets it, and the constructor calls invalidateAll so the
 * first pass fills every view. Clicks go through one reused ClickWrapper, which forwards to the
 * ViewClickListener and then reports the click to the analytics auto-track helper.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormSeniorSelectDialogBindingImpl extends FormSeniorSelectDialogBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_title is located by its id, into slot 4. The views bound by expressions reach
        // slots 0 to 3 through the binding tags that mapBindings reads from the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ClickWrapper mClickAndroidViewViewOnClickListener;

    public FormSeniorSelectDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills 5 slots: 0 is the root LinearLayout, 1 to 3 are layoutMajor,
        // tvSeniorUniv and tvSeniorDq, and 4 is tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FormSeniorSelectDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange ignoring every id. Slot 4 goes first because it fills tvTitle, the first
        // view parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used, so they don't stay
        // on the views as tag values.
        this.mboundView0.setTag(null);
        this.layoutMajor.setTag(null);
        this.tvSeniorUniv.setTag(null);
        this.tvSeniorDq.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can find it again from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone matches every mask in executeBindings
                // (0x11, 0x12, 0x14 and 0x18), so all blocks run on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change has been recorded and the pass that applies it hasn't
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // The BR id picks the setter. An unknown id leaves everything unchanged and returns false,
        // while a value of the wrong type fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.major == variableId) {
            setMajor((com.prinetra.university.common_work.bean.IdAndName) variable);
        }
        else if (BR.univ == variableId) {
            setUniv((com.prinetra.university.common_work.bean.IdAndName) variable);
        }
        else if (BR.region == variableId) {
            setRegion((com.prinetra.university.common_work.bean.IdAndName) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.university.common_work.listener.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMajor(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.IdAndName major) {
        this.mMajor = major;
        synchronized(this) {
            // For example, calling only setMajor leaves mDirtyFlags at 0x1. That matches only mask
            // 0x11, so the next pass rewrites just layoutMajor's text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.major);
        super.requestRebind();
    }

    @Override
    public void setUniv(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.IdAndName univ) {
        this.mUniv = univ;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.univ);
        super.requestRebind();
    }

    @Override
    public void setRegion(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.IdAndName region) {
        this.mRegion = region;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.region);
        super.requestRebind();
    }

    @Override
    public void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click) {
        this.mClick = click;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so every change notice is ignored and false is
        // returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.bean.IdAndName major = this.mMajor;
        com.prinetra.university.common_work.bean.IdAndName univ = this.mUniv;
        com.prinetra.university.common_work.bean.IdAndName region = this.mRegion;
        com.prinetra.university.common_work.listener.ViewClickListener click = this.mClick;
        ClickWrapper clickAndroidViewViewOnClickListener = null;

        // Mask 0x18 is the click bit or the full-refresh bit. If click is null, the local stays
        // null, and the three setOnClickListener calls below remove any earlier listener.
        // Otherwise the one cached wrapper is reused and repointed.
        if ((dirtyFlags & 0x18L) != 0) {
            if (click != null) {
                clickAndroidViewViewOnClickListener = ((mClickAndroidViewViewOnClickListener == null) ? (mClickAndroidViewViewOnClickListener = new ClickWrapper()) : mClickAndroidViewViewOnClickListener).setValue(click);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Each value view gets its IdAndName's name, or empty text when that variable is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutMajor, major == null ? "" : major.getName());
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeniorUniv, univ == null ? "" : univ.getName());
        }
        if ((dirtyFlags & 0x14L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeniorDq, region == null ? "" : region.getName());
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // All three views receive the same wrapper instance, or all three get null together.
            this.layoutMajor.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvSeniorUniv.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvSeniorDq.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickWrapper implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.listener.ViewClickListener value;
        /**
         * Returning null for a null value means executeBindings attaches no listener, so onClick
         * is only reached through a wrapper that holds a non-null value.
         */
        public ClickWrapper setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The forwarded call runs first; if it throws, the tracking call after it is skipped.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): major
        flag 1 (0x2L): univ
        flag 2 (0x4L): region
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
