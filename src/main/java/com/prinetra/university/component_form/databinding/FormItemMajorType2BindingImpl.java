/*
 * Pushes the name and click handler into form_item_major_type2's views. setName and
 * setClickHandler store their value, OR a bit into mDirtyFlags (0x1 for the name, 0x2 for the
 * handler) and request a rebind. executeBindings then copies and clears the flags and updates only
 * the views whose inputs changed. invalidateAll sets 0x4, and the constructor calls it to force a
 * first full pass. Taps on the root LinearLayout reach the handler through a reused
 * ClickHandlerWrapper, which also reports each click to SensorsDataAutoTrackHelper.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormItemMajorType2BindingImpl extends FormItemMajorType2Binding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id and no layouts are included; the slots come from the root
        // and nameText only.
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ClickHandlerWrapper mClickHandlerAndroidViewViewOnClickListener;

    public FormItemMajorType2BindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two slots: the root LinearLayout and nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FormItemMajorType2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks that executeBindings tests (0x5 for the name, 0x6 for the
                // handler), so setting it forces a full pass.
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
        // Example: setVariable(BR.name, "Law") calls setName and returns true. Any id other than
        // name or clickHandler returns false and changes nothing.
        if (BR.name == variableId) {
            setName((String) variable);
        }
        else if (BR.clickHandler == variableId) {
            setClickHandler((com.prinetra.university.common_work.listener.ViewClickListener) variable);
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
            // The OR keeps any pending handler bit, so one pass can apply both changes.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told now; the views change only when the rebind runs.
        notifyPropertyChanged(BR.name);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock: a setter that runs during the pass sets fresh bits
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String name = this.mName;
        com.prinetra.university.common_work.listener.ViewClickListener clickHandler = this.mClickHandler;
        ClickHandlerWrapper clickHandlerAndroidViewViewOnClickListener = null;

        // Example: after only setClickHandler, the flags are 0x2. 0x2 & 0x6 is nonzero, so the
        // listener is rebuilt; 0x2 & 0x5 is zero, so the text is left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            if (clickHandler != null) {
                // The wrapper is created once and reused. setValue returns it only for a non-null
                // handler, so a null handler leaves the local null and clears the root's listener
                // below.
                clickHandlerAndroidViewViewOnClickListener = ((mClickHandlerAndroidViewViewOnClickListener == null) ? (mClickHandlerAndroidViewViewOnClickListener = new ClickHandlerWrapper()) : mClickHandlerAndroidViewViewOnClickListener).setValue(clickHandler);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs when the name bit or the 0x4 bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The listener sits on the root layout, so it receives taps on the item as a whole.
            this.mboundView0.setOnClickListener(clickHandlerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandlerWrapper implements android.view.View.OnClickListener{
        /**
         * Target of each tap; setValue replaces it on every pass that touches the handler.
         */
        private com.prinetra.university.common_work.listener.ViewClickListener value;
        public ClickHandlerWrapper setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
            this.value = value;
            // Returning null lets the caller install no listener, rather than a wrapper with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The handler runs before the tap is reported to trackViewOnClick, so if the handler
            // throws, no tracking call is made.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): name
        flag 1 (0x2L): clickHandler
        flag 2 (0x4L): null
    flag mapping end*/
}
