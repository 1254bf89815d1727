/*
 * Keeps two value texts and two row listeners in step with click, senior and tbStyle, and drives
 * three included FormEnjoyBinding children inside its own pass. Setters store their value, OR a
 * bit into mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those
 * flags, updates only the views whose bits are set, and then runs executeBindingsOn on each child.
 * invalidateAll marks this binding with bit 0x8 and also invalidates every child, and
 * hasPendingBindings is true if this binding or any child has work waiting. Clicks pass through
 * one reused ClickWrapper, which forwards to the ViewClickListener and then reports to the
 * analytics helper.
 */
package com.prinetra.university.component_form.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.component_form.BR;
import com.prinetra.university.component_form.R;

public class FormStyleSetBindingImpl extends FormStyleSetBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layouts table is sized to the 10 slots. For the root at index 0, it records
        // that the three form_layout_enjoy includes fill slots 7, 8 and 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"form_layout_enjoy", "form_layout_enjoy", "form_layout_enjoy"},
            new int[] {7, 8, 9},
            new int[] {R.layout.form_layout_enjoy, R.layout.form_layout_enjoy, R.layout.form_layout_enjoy});
        // The two labels are found by id into slots 5 and 6. Slots 1 to 4 come from the layout's
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_risk_label, 5);
        sViewsWithIds.put(R.id.tv_senior_label, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private ClickWrapper mClickAndroidViewViewOnClickListener;

    public FormStyleSetBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 10 slots are: 0 the root, 1 layoutRisk, 2 layoutSenior, 3 tvSenior, 4 tvRisk, 5 and
        // 6 the labels, and 7 to 9 the child bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FormStyleSetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks a slot by position. For example, tvRisk is the third view parameter but
        // comes from slot 4, and tvSenior comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (FormEnjoyBinding) bindings[7]
            , (FormEnjoyBinding) bindings[8]
            , (FormEnjoyBinding) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.layoutRisk.setTag(null);
        this.layoutSenior.setTag(null);
        this.tvSenior.setTag(null);
        this.tvRisk.setTag(null);
        // Linking each child to this parent sends the child's rebind requests through the parent,
        // so its pass runs during the parent's executeBindings.
        setContainedBinding(this.layoutEnjoyMajor);
        setContainedBinding(this.layoutEnjoyUniv);
        setContainedBinding(this.layoutEnjoyDq);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 matches every mask in executeBindings (0x9, 0xa and 0xc), so the next pass
                // rewrites both texts and both listeners.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated as well, so the parent's next pass fully refreshes them
        // through executeBindingsOn.
        layoutEnjoyMajor.invalidateAll();
        layoutEnjoyUniv.invalidateAll();
        layoutEnjoyDq.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in order, and the first one with pending work returns true.
        if (layoutEnjoyMajor.hasPendingBindings()) {
            return true;
        }
        if (layoutEnjoyUniv.hasPendingBindings()) {
            return true;
        }
        if (layoutEnjoyDq.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // An unknown BR id returns false. A value of the wrong type throws ClassCastException at
        // the cast.
        boolean variableSet = true;
        if (BR.click == variableId) {
            setClick((com.prinetra.university.common_work.listener.ViewClickListener) variable);
        }
        else if (BR.senior == variableId) {
            setSenior((com.prinetra.university.common_work.bean.IdAndName) variable);
        }
        else if (BR.tbStyle == variableId) {
            setTbStyle((com.prinetra.university.component_form.bean.FormTbStyle) variable);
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
            // For example, calling only setClick leaves 0x1. That matches mask 0x9 but not 0xa or
            // 0xc, so only the two listeners are reattached.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public void setSenior(@androidx.annotation.Nullable com.prinetra.university.common_work.bean.IdAndName senior) {
        this.mSenior = senior;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.senior);
        super.requestRebind();
    }

    @Override
    public void setTbStyle(@androidx.annotation.Nullable com.prinetra.university.component_form.bean.FormTbStyle tbStyle) {
        this.mTbStyle = tbStyle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.tbStyle);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps any bit a setter sets during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinetra.university.common_work.listener.ViewClickListener click = this.mClick;
        com.prinetra.university.common_work.bean.IdAndName senior = this.mSenior;
        com.prinetra.university.component_form.bean.FormTbStyle tbStyle = this.mTbStyle;
        ClickWrapper clickAndroidViewViewOnClickListener = null;

        // When click is null the local listener stays null, so both rows lose their listener
        // below; otherwise the cached wrapper is reused.
        if ((dirtyFlags & 0x9L) != 0) {
            if (click != null) {
                clickAndroidViewViewOnClickListener = ((mClickAndroidViewViewOnClickListener == null) ? (mClickAndroidViewViewOnClickListener = new ClickWrapper()) : mClickAndroidViewViewOnClickListener).setValue(click);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutRisk.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.layoutSenior.setOnClickListener(clickAndroidViewViewOnClickListener);
        }
        // Mask 0xa is the senior bit or the full-refresh bit.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenior, senior == null ? "" : senior.getName());
        }
        // Mask 0xc is the tbStyle bit or the full-refresh bit; tvRisk gets the style's name.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRisk, tbStyle == null ? "" : tbStyle.getName());
        }
        // These calls run on every pass, whatever the parent's flags are. Each child does its own
        // dirty check, so only a child with recorded changes rewrites its views.
        executeBindingsOn(layoutEnjoyMajor);
        executeBindingsOn(layoutEnjoyUniv);
        executeBindingsOn(layoutEnjoyDq);
    }
    // Listener Stub Implementations
    public static class ClickWrapper implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.listener.ViewClickListener value;
        public ClickWrapper setValue(com.prinetra.university.common_work.listener.ViewClickListener value) {
            this.value = value;
            // A null value makes this return null, so no listener is attached and onClick never
            // sees a null value.
            return value == null ? null : this;
        }
        @Override
        @com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The forwarding call runs before the tracking call, so an exception in the listener
            // skips the tracking.
            this.value.onClick(arg0);
            com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): senior
        flag 2 (0x4L): tbStyle
        flag 3 (0x8L): null
    flag mapping end*/
}
