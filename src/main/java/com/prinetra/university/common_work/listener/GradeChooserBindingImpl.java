/*
 * Wires the grade chooser layout to two click listeners kept on separate dirty bits. click (0x1)
 * goes to layoutEdit; clickListener (0x2) goes to layoutInnerGrade, imageIconLocationLock and
 * tvUserKq; bit 0x4 means refresh everything. Setters and invalidateAll only record bits and
 * request a rebind. executeBindings takes and clears the bits under the instance lock and
 * reapplies just the listener groups whose bits are set. Each listener is delivered through its
 * own lazily made, reused wrapper, and a null listener removes the views' click handling.
 */
package com.prinetra.university.common_work.listener;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.BR;
import com.prinetra.university.common_work.R;

public class GradeChooserBindingImpl extends GradeChooserBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Twelve views without binding expressions are found by id into slots 5 to 16. Only the
        // slot numbers matter, not the order of these puts.
        sViewsWithIds.put(R.id.tv_kq_text, 5);
        sViewsWithIds.put(R.id.tv_grade_info, 6);
        sViewsWithIds.put(R.id.spring_label, 7);
        sViewsWithIds.put(R.id.spring_content, 8);
        sViewsWithIds.put(R.id.grade_content, 9);
        sViewsWithIds.put(R.id.layout_grade_info, 10);
        sViewsWithIds.put(R.id.tv_region, 11);
        sViewsWithIds.put(R.id.tv_subject, 12);
        sViewsWithIds.put(R.id.tv_score, 13);
        sViewsWithIds.put(R.id.tv_grade_summary, 14);
        sViewsWithIds.put(R.id.tv_add_grade, 15);
        sViewsWithIds.put(R.id.iv_arrow, 16);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ClickWrapper mClickAndroidViewViewOnClickListener;
    /**
     * A second wrapper field is kept so the two listeners never overwrite each other's target.
     */
    private ClickListenerWrapper mClickListenerAndroidViewViewOnClickListener;

    public GradeChooserBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Seventeen slots: the root in 0, the four clickable views in 1 to 4 found through binding
        // tags, and the twelve id-mapped views in 5 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GradeChooserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 16 are cast in the parent constructor's parameter order; the local field
        // count is 0 because nothing observable is bound.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the root and the four views with click bindings carried binding tags, so only they
        // are cleared.
        this.layoutEdit.setTag(null);
        this.layoutInnerGrade.setTag(null);
        this.imageIconLocationLock.setTag(null);
        this.tvUserKq.setTag(null);
        setRootTag(root);
        // Runs once all view fields are assigned, because the pass it schedules sets listeners on
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. Both masks, 0x5 and 0x6, include it, so one call
                // refreshes both listener groups.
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
        // Two variable ids are recognised; any other id returns false with no side effects.
        if (BR.click == variableId) {
            setClick((com.prinetra.university.common_work.listener.ViewClickListener) variable);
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
    public void setClick(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener click) {
        this.mClick = click;
        synchronized(this) {
            // Sets bit 0x1 only, so the next pass updates layoutEdit and skips the three views of
            // clickListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setClickListener(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            // Example: with dirtyFlags 0x2, 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so just the three
            // clickListener views are updated.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            // Snapshots and clears under the lock the setters use, so a change made during this
            // pass sets a fresh bit and is applied by the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.listener.ViewClickListener click = mClick;
        com.prinetra.university.common_work.listener.ViewClickListener clickListener = mClickListener;
        ClickWrapper clickAndroidViewViewOnClickListener = null;
        ClickListenerWrapper clickListenerAndroidViewViewOnClickListener = null;

        // 0x5 is the click bit plus the invalidate-all bit.
        if ((dirtyFlags & 0x5L) != 0) {
            if (click != null) {
                clickAndroidViewViewOnClickListener = ((mClickAndroidViewViewOnClickListener == null) ? (mClickAndroidViewViewOnClickListener = new ClickWrapper()) : mClickAndroidViewViewOnClickListener).setValue(click);
            }
        }

        // 0x6 is the clickListener bit plus the invalidate-all bit. For example, after the
        // constructor, dirtyFlags 0x4 passes both checks.
        if ((dirtyFlags & 0x6L) != 0) {
            if (clickListener != null) {
                clickListenerAndroidViewViewOnClickListener = ((mClickListenerAndroidViewViewOnClickListener == null) ? (mClickListenerAndroidViewViewOnClickListener = new ClickListenerWrapper()) : mClickListenerAndroidViewViewOnClickListener).setValue(clickListener);
            }
        }
        // A null click leaves the local null, which removes layoutEdit's listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.layoutEdit.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        // One ClickListenerWrapper instance serves all three views, so the listener tells them
        // apart only by the View passed to onClick.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutInnerGrade.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageIconLocationLock.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvUserKq.setOnClickListener(clickListenerAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ClickWrapper implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.listener.ViewClickListener value;
        public ClickWrapper setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
            this.value = value;
            // Returns null for a null listener, so no handler is installed.
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerWrapper implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.listener.ViewClickListener value;
        public ClickListenerWrapper setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
            this.value = value;
            // Same rule as ClickWrapper.setValue: a null listener yields a null result, and the
            // caller sets no handler.
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Forwards first. If the listener throws, SensorsDataAutoTrackHelper is not reached.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
