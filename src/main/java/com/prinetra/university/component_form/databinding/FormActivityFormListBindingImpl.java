/*
 * Binds form_activity_form_list, turning its two variables into a title for the included title bar
 * and a click listener on the delete text. Each setter ORs in its own flag, 0x1 for title and 0x2
 * for click, and requests a rebind. invalidateAll sets 0x4, which lies in both masks, and also
 * invalidates the title bar child. executeBindings reuses one ClickWrapper across rebinds,
 * re-pointing it at the current listener, then runs the child binding so the title lands in the
 * same pass. ClickWrapper forwards each tap to the ViewClickListener and then reports it to the
 * Sensors Data auto-track helper.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormActivityFormListBindingImpl extends FormActivityFormListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root 0, delete text 1, refresh layout 2, list 3, manage bar 4, select-all
        // 5, title bar 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_bind"},
            new int[] {6},
            new int[] {R.layout.title_bar_bind});
        // tvDelete has no id entry here; it reaches slot 1 through its binding tag because it
        // carries a binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_refresh, 2);
        sViewsWithIds.put(R.id.rv_form, 3);
        sViewsWithIds.put(R.id.layout_manage, 4);
        sViewsWithIds.put(R.id.tv_select_all, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ClickWrapper mClickAndroidViewViewOnClickListener;

    public FormActivityFormListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 7 is the slot count and must match the IncludedLayouts size above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FormActivityFormListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[6]
            , (com.prinetra.university.plugwidget.smartRefreshLayout.HTSmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag through which mapBindings found the delete view.
        this.tvDelete.setTag(null);
        setContainedBinding(this.titleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh flag; the masks 0x5 and 0x6 both include it, so every
                // binding step runs.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending title bar counts as pending for the screen.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Routes by variable id; an unknown id returns false without changing state.
        if (BR.title == variableId) {
            setTitle((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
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
    public void setTitle(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean title) {
        this.mTitle = title;
        synchronized(this) {
            // Title's own bit, combined with OR so pending bits from other setters survive.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // Click's own bit; only the listener step checks it, through mask 0x6.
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
        com.prinetra.university.common_work.viewbean.TitleCommonBean title = this.mTitle;
        com.prinetra.university.common_work.listener.ViewClickListener click = this.mClick;
        ClickWrapper clickAndroidViewViewOnClickListener = null;

        // Example: setClick(listener) alone gives flags 0x2. 0x2 & 0x6 is non-zero, so the wrapper
        // is reused or created and pointed at listener. 0x2 & 0x5 is zero, so the title bar is
        // left alone.
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null click the local wrapper stays null, and the step below then removes
            // tvDelete's listener.
            if (click != null) {
                clickAndroidViewViewOnClickListener = ((mClickAndroidViewViewOnClickListener == null) ? (mClickAndroidViewViewOnClickListener = new ClickWrapper()) : mClickAndroidViewViewOnClickListener).setValue(click);
            }
        }
        // Mask 0x5 is title (0x1) plus full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setBean(title);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs after the wrapper is prepared above; a null listener clears any previous one.
            this.tvDelete.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        // Runs the title bar child after its bean is set, so the title updates in this same pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class ClickWrapper implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.listener.ViewClickListener value;
        /**
         * Returns null for a null value, so the view is never given a wrapper with nothing to
         * forward to.
         */
        public ClickWrapper setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The listener runs first; the tracking call runs only if the listener returns
            // normally.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
