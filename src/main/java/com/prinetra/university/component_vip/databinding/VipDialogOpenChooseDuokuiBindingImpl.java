/*
 * Data-binding class for a dialog layout with three NestedRadioLayout price levels inside a
 * NestedRadioGroup. mapBindings collects the views once into a 21-slot array. Slots 0 to 2 hold
 * the root, imageView and textViewEight, and sViewsWithIds gives the id views their slots. Changes
 * are kept as bits in mDirtyFlags: 0x1 for a new bindingData and 0x2 for a full invalidation.
 * executeBindings turns either bit into one reused OnClickListenerImpl, which forwards each click
 * to bindingData and then reports it to the Sensors Data helper.
 */
package com.prinetra.university.component_vip.databinding;

import android.view.View;

import com.prinetra.university.component_vip.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Binds this dialog's views and sends clicks on the close icon and the confirm text to the one
 * ViewClickListener held in bindingData.
 */
public class VipDialogOpenChooseDuokuiBindingImpl extends VipDialogOpenChooseDuokuiBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each id is mapped to its slot in the array that mapBindings fills. A slot must match the
        // cast at that index in the private constructor; for example, slot 4 becomes payGroup as a
        // NestedRadioGroup.
        sViewsWithIds.put(R.id.view_blank, 3);
        sViewsWithIds.put(R.id.payGroup, 4);
        sViewsWithIds.put(R.id.level3, 5);
        sViewsWithIds.put(R.id.ll_price3, 6);
        sViewsWithIds.put(R.id.tv_price3, 7);
        sViewsWithIds.put(R.id.ll_old_price3, 8);
        sViewsWithIds.put(R.id.tv_old_price3, 9);
        sViewsWithIds.put(R.id.level2, 10);
        sViewsWithIds.put(R.id.ll_price2, 11);
        sViewsWithIds.put(R.id.tv_price2, 12);
        sViewsWithIds.put(R.id.ll_old_price2, 13);
        sViewsWithIds.put(R.id.tv_old_price2, 14);
        sViewsWithIds.put(R.id.level1, 15);
        sViewsWithIds.put(R.id.ll_price1, 16);
        sViewsWithIds.put(R.id.tv_price1, 17);
        sViewsWithIds.put(R.id.ll_old_price1, 18);
        sViewsWithIds.put(R.id.tv_old_price1, 19);
        sViewsWithIds.put(R.id.tv_select_valid, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    // old state
    private long mDirtyFlags = -1L;

    public VipDialogOpenChooseDuokuiBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 21 is the slot count: the root at 0, the two bound views at 1 and 2, and the eighteen id
        // views at 3 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private VipDialogOpenChooseDuokuiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches; with none, onFieldChange
        // has nothing to handle and returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.kyle.radiogrouplib.NestedRadioLayout) bindings[15]
            , (com.kyle.radiogrouplib.NestedRadioLayout) bindings[10]
            , (com.kyle.radiogrouplib.NestedRadioLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.kyle.radiogrouplib.NestedRadioGroup) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The layout tags used to find the bound views are cleared once the views are held in
        // fields.
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewEight.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views start with the listener state that the current data
        // gives, even before setBindingData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. That is
                // harmless: 0x2 alone passes the 0x3 mask in executeBindings and redoes every
                // binding.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, whether it came from setBindingData or
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BINDING_DATA id is accepted. Any other id returns false and changes nothing.
        if (com.prinetra.university.component_vip.VipRequestCodes.BINDING_DATA == variableId) {
            setBindingData((com.prinetra.university.common_work.listener.ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindingData(@androidx.annotation.Nullable com.prinetra.university.common_work.listener.ViewClickListener Data) {
        this.bindingData = Data;
        synchronized(this) {
            // The bit is ORed in, so a pending 0x2 from invalidateAll survives a setBindingData
            // that arrives before the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.prinetra.university.component_vip.VipRequestCodes.BINDING_DATA);
        // requestRebind only schedules the pass, so several setBindingData calls before it runs
        // collapse into one executeBindings with the last listener.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. A setBindingData that arrives during this pass
            // raises a new flag and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.prinetra.university.common_work.listener.ViewClickListener data = this.bindingData;
        android.view.View.OnClickListener dataViewOnClickListener = null;

        // The 0x3 mask covers both flags. With data null the listener stays null, and both views
        // get setOnClickListener(null), dropping any earlier handler.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.onClick
                    dataViewOnClickListener = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setData(data));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageView.setOnClickListener(dataViewOnClickListener);
            this.textViewEight.setOnClickListener(dataViewOnClickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.prinetra.university.common_work.listener.ViewClickListener value;
        public OnClickListenerImpl setData(com.prinetra.university.common_work.listener.ViewClickListener value) {
            this.value = value;
            // A null target yields a null listener, so a view is never given a wrapper that has
            // nothing to call.
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // Tracking runs after the forwarded click, so an exception thrown by the listener
            // skips the trackViewOnClick call.
            value.onClick(arg0);
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
