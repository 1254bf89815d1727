/*
 * Binds common_searcher_bind so the edit box shows the hint variable and taps on the edit box or
 * the root run the click variable. setHint and setClick store the value, set their own dirty bit,
 * notify observers and request a rebind; executeBindings later takes the bits and pushes only the
 * changed values into the views. A single ClickWrapper instance per binding adapts the
 * ViewClickListener to the platform click interface and also reports each click to the analytics
 * helper.
 */
package com.prinetra.university.common_work.listener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.BR;
import com.prinetra.university.common_work.R;

public class SearchBindingImpl extends SearchBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon has an id here; the edit box in slot 1 has no entry, so mapBindings finds
        // it by the binding tag it carries, which the constructor then clears.
        sViewsWithIds.put(R.id.iv_search, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ClickWrapper mClickAndroidViewViewOnClickListener;

    public SearchBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the icon and slot 1 the edit box, so the casts do not follow slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The edit box's binding tag is removed now that it has been mapped.
        this.etSearch.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag, so both the hint and click branches in
                // executeBindings pass on the first rebind.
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
        // BR ids select the setter; a value of the wrong type fails with ClassCastException at the
        // cast.
        if (BR.hint == variableId) {
            setHint((String) variable);
        }
        else if (BR.click == variableId) {
            setClick((com.prinetra.university.common_work.listener.ViewClickListener) variable);
        }
        else {
            // Unknown ids are left to the caller, which sees false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHint(@androidx.annotation.Nullable String hint) {
        this.mHint = hint;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear of the change at once, while the view update waits for
        // the scheduled rebind.
        notifyPropertyChanged(BR.hint);
        super.requestRebind();
    }

    @Override
    public void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // Bit 0x2 marks the click listener as changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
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
        String hint = mHint;
        com.prinetra.university.common_work.listener.ViewClickListener click = mClick;
        // Stays null when click is null, so the rebind then removes the listeners from both views.
        ClickWrapper clickAndroidViewViewOnClickListener = null;

        // 0x6 covers the click bit and the full-rebind bit; for example, after setHint alone the
        // flags are 0x1, this test fails and the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
            if (click != null) {
                // The wrapper is created on first use and reused afterwards; setValue swaps in the
                // new listener and returns the wrapper itself.
                clickAndroidViewViewOnClickListener = ((mClickAndroidViewViewOnClickListener == null) ? (mClickAndroidViewViewOnClickListener = new ClickWrapper()) : mClickAndroidViewViewOnClickListener).setValue(click);
            }
        }
        // 0x5 covers the hint bit and the full-rebind bit, so flags of 0x1 or 0x4 update the hint
        // while 0x2 alone does not.
        if ((dirtyFlags & 0x5L) != 0) {
            this.etSearch.setHint(hint);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.etSearch.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The root gets the same wrapper, so a tap anywhere on the search row reaches click.
            this.mboundView0.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickWrapper implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.listener.ViewClickListener value;
        public ClickWrapper setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
            this.value = value;
            // A null listener yields null, so callers install no listener rather than one with
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The wrapped listener runs first, then the analytics helper records the click on the
            // same view.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hint
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
