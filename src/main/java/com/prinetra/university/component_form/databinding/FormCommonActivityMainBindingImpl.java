/*
 * Gives the main-screen binding its concrete wiring. It maps ten slots of the inflated tree, one
 * of them an included title bar, and tracks changes to the title bean and click listener in a
 * dirty-flag bitmask. Setters mark their bit and request a rebind. executeBindings takes and
 * clears the mask, pushes the bean into the title bar, sets one shared click wrapper on tvFormSelf
 * and layoutFormSmart, then runs the title bar's own pass.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormCommonActivityMainBindingImpl extends FormCommonActivityMainBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the root, 1 is tvFormSelf, 2 is layoutFormSmart, 3 to 8 are the
        // id-mapped views below, and 9 is the included title bar.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"title_bar_bind"},
            new int[] {9},
            new int[] {R.layout.title_bar_bind});
        // These six views are found by id, and their slot numbers must match the indices the
        // private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_grade, 3);
        sViewsWithIds.put(R.id.layout_batch, 4);
        sViewsWithIds.put(R.id.tv_remind, 5);
        sViewsWithIds.put(R.id.layout_buttons, 6);
        sViewsWithIds.put(R.id.tv_form_smart, 7);
        sViewsWithIds.put(R.id.layout_form_self, 8);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ClickWrapper mClickAndroidViewViewOnClickListener;

    public FormCommonActivityMainBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the tree once and returns the ten-entry array that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FormCommonActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.prinetra.university.common_work.listener.TitleBarBindBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Only slots 0 to 2 are found through mapping tags, so only these three views have their
        // tags cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFormSelf.setTag(null);
        this.layoutFormSmart.setTag(null);
        // The title bar is the only child binding here. The id-mapped views are plain views with
        // nothing to register.
        setContainedBinding(this.titleBar);
        setRootTag(root);
        // This call must come after the title bar is assigned, because invalidateAll calls into
        // it. It also drops the all-ones initial mask to the refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 sits in both test masks, 0x5 and 0x6, so a refresh alone rebinds the
                // title bar and both click targets.
                mDirtyFlags = 0x4L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask or the title bar's own state still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // An unknown id yields false so the caller knows the variable was not taken. A known id
        // with a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.titleBean == variableId) {
            setTitleBean((com.prinetra.university.common_work.viewbean.TitleCommonBean) variable);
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
    public void setTitleBean(@androidx.annotation.Nullable com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean) {
        this.mTitleBean = titleBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleBean);
        super.requestRebind();
    }

    @Override
    public void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // Example: if the mask holds 0x1 from a title change, this makes it 0x3. That
            // satisfies both 0x5 and 0x6, so the next pass does both updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every change notice is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Setters that run after this snapshot set new bits, which are kept for the next pass
        // instead of being cleared here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.viewbean.TitleCommonBean titleBean = this.mTitleBean;
        com.prinetra.university.common_work.listener.ViewClickListener click = this.mClick;
        ClickWrapper clickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener leaves the wrapper null, so both views lose their listener.
            // Otherwise the single cached wrapper is re-pointed at the new listener.
            if (click != null) {
                clickAndroidViewViewOnClickListener = ((mClickAndroidViewViewOnClickListener == null) ? (mClickAndroidViewViewOnClickListener = new ClickWrapper()) : mClickAndroidViewViewOnClickListener).setValue(click);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.titleBar.setBean(titleBean);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // tvFormSelf and layoutFormSmart get the same wrapper instance, so the listener has to
            // tell them apart by the view passed to onClick.
            this.tvFormSelf.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutFormSmart.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        // The title bar's own pass runs after the new bean has been handed to it, so both changes
        // land in one pass.
        executeBindingsOn(titleBar);
    }
    // Listener Stub Implementations
    public static class ClickWrapper implements android.view.View.OnClickListener{
        /**
         * Set only to non-null listeners here, because setValue is called only when click is not
         * null.
         */
        private com.prinetra.university.common_work.listener.ViewClickListener value;
        public ClickWrapper setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The click is forwarded before the analytics auto-track helper records it, so an
            // exception from the listener skips the record.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleBean
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
