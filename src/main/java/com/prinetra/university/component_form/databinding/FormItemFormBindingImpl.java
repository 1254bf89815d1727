/*
 * Concrete binding for a saved form row. Each setter stores its input, sets its dirty bit and
 * requests a rebind: 0x1 is the bean, 0x2 isManage, 0x4 selectedIds, 0x8 click, and 0x10 a full
 * refresh. executeBindings then updates only the views whose inputs changed, checking each input
 * bit together with 0x10. The click listener is wrapped in one reusable ClickWrapper that is
 * attached to both the row root and the report area. The check box takes its visibility from
 * manage mode and its checked state from the bean id and the selected ids.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormItemFormBindingImpl extends FormItemFormBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 9 have ids but no expressions, so they are found by id. Slots 1 to 5 are
        // tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.iv_check_result, 7);
        sViewsWithIds.put(R.id.layout_risk, 8);
        sViewsWithIds.put(R.id.tv_risk_tip, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ClickWrapper mClickAndroidViewViewOnClickListener;

    public FormItemFormBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Ten slots: the root, five tagged views and four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FormItemFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow the mapping, not field order: layoutContent is slot 6 while
        // layoutReport is slot 2.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tagged views, the root and slots 1 to 5, have mapping tags to clear.
        this.cbSelect.setTag(null);
        this.layoutReport.setTag(null);
        this.tvName.setTag(null);
        this.tvPici.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 matches every check in executeBindings, so the whole row is bound again.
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
        // Lets generic adapter code set inputs by BR id. Unknown ids return false.
        if (BR.bean == variableId) {
            setBean((com.prinetra.university.common_work.bean.ReportBean) variable);
        }
        else if (BR.isManage == variableId) {
            setIsManage((java.lang.Boolean) variable);
        }
        else if (BR.selectedIds == variableId) {
            setSelectedIds((java.util.List<String>) variable);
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
    public void setBean(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.ReportBean bean) {
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setIsManage(@androidx.annotation.Nullable java.lang.Boolean isManage) {
        this.mIsManage = isManage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isManage);
        super.requestRebind();
    }

    @Override
    public void setSelectedIds(@androidx.annotation.Nullable java.util.List<String> selectedIds) {
        // The list is stored by reference. Later edits to it go unnoticed until some input is set
        // again or the row is invalidated.
        this.mSelectedIds = selectedIds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.selectedIds);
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take a snapshot and clear the flags under the lock, so a setter that runs during
            // this pass is applied in the next one.
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.bean.ReportBean bean = this.mBean;
        java.lang.Boolean isManage = this.mIsManage;
        java.util.List<String> selectedIds = this.mSelectedIds;
        com.prinetra.university.common_work.listener.ViewClickListener click = this.mClick;
        // Stays null when click is null, so the handlers below are removed rather than left
        // pointing at an old listener.
        ClickWrapper clickAndroidViewViewOnClickListener = null;

        // 0x18 means click changed or a full refresh was requested.
        if ((dirtyFlags & 0x18L) != 0) {
            if (click != null) {
                // One wrapper is created on first use and then reused. setValue puts in the new
                // listener and returns the wrapper, so binding a recycled row again allocates
                // nothing new.
                clickAndroidViewViewOnClickListener = ((mClickAndroidViewViewOnClickListener == null) ? (mClickAndroidViewViewOnClickListener = new ClickWrapper()) : mClickAndroidViewViewOnClickListener).setValue(click);
            }
        }
        // 0x12 means manage mode changed or a full refresh was requested. safeUnbox turns null
        // into false, so a null isManage hides the box with GONE, which also frees its space.
        if ((dirtyFlags & 0x12L) != 0) {
            this.cbSelect.setVisibility((ViewDataBinding.safeUnbox(isManage)) ? View.VISIBLE : View.GONE);
        }
        // 0x15 means the bean, the selected ids or a full refresh. The box is checked only if the
        // list holds an element equal to the bean's id. A null bean, a null list or an id not in
        // the list leaves it unchecked.
        if ((dirtyFlags & 0x15L) != 0) {
            this.cbSelect.setChecked(bean != null && selectedIds != null && selectedIds.contains(bean.getId()));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Root and report area share one listener, so the listener has to use its view
            // argument to tell which one was tapped.
            this.mboundView0.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutReport.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        // 0x11 means the bean changed or a full refresh was requested. A null bean blanks the
        // name, batch tip and time texts.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, bean == null ? "" : bean.getName());
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPici, bean == null ? "" : bean.getPiciTip());
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, bean == null ? "" : bean.getTimeShow());
        }
    }
    // Listener Stub Implementations
    public static class ClickWrapper implements android.view.View.OnClickListener{
        /**
         * The listener currently in effect, replaced on each pass in which click changed.
         */
        private com.prinetra.university.common_work.listener.ViewClickListener value;
        public ClickWrapper setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
            this.value = value;
            // Returning null for a null listener lets the caller hand the result straight to
            // setOnClickListener, which clears the handler.
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The listener runs first, and then the click is passed to SensorsDataAutoTrackHelper
            // for tracking. Tracking is skipped if the listener throws.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): isManage
        flag 2 (0x4L): selectedIds
        flag 3 (0x8L): click
        flag 4 (0x10L): null
    flag mapping end*/
}
