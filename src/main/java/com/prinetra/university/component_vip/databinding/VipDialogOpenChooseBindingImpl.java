/*
 * Concrete binding for the open-choose dialog. It collects the views into a 22-slot array and
 * wires the close button and confirm text to the ViewClickListener stored through setVipInfo.
 * Setting the listener marks dirty bit 0x1, notifies property observers and requests a rebind. The
 * library then runs executeBindings, which snapshots and clears the flags under the object lock.
 * When either bit is set, it installs a reused PayClickListener wrapper on both views, or clears
 * both click handlers if the stored listener is null. The wrapper forwards each click to the
 * stored listener and then reports the click to the analytics helper.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipRequestCodes;
import com.kyle.radiogrouplib.NestedRadioGroup;
import com.kyle.radiogrouplib.NestedRadioLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipDialogOpenChooseBindingImpl extends VipDialogOpenChooseBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 3 to 21 are keyed by id. Slots 0 to 2 (root, close button and confirm text)
        // are not listed here, so mapBindings finds them through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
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
        sViewsWithIds.put(R.id.tv_desc, 21);
    }
    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    // variables
    private PayClickListener clickListener;

    public VipDialogOpenChooseBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 22 is the slot count, covering indices 0 through 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private VipDialogOpenChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (NestedRadioLayout) bindings[15]
            , (NestedRadioLayout) bindings[10]
            , (NestedRadioLayout) bindings[5]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[6]
            , (NestedRadioGroup) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[19]
            , (TextView) bindings[14]
            , (TextView) bindings[9]
            , (TextView) bindings[17]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        // Clears the tags that mapBindings used to locate these views, so they carry no tag once
        // construction ends.
        this.closeButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmText.setTag(null);
        // Links the root view back to this binding, so a later lookup on the same view can return
        // it.
        setRootTag(root);
        // Leaves flag 0x2 set, so the first executeBindings enters the 0x3 branch and sets both
        // click listeners. Those listeners are null unless a listener has been stored by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (VipRequestCodes.VIP_INFO == variableId) {
            setVipInfo((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVipInfo(@androidx.annotation.Nullable ViewClickListener VipInfo) {
        this.mVipInfo = VipInfo;
        synchronized(this) {
            // Example: from a clean word 0x0 this becomes 0x1. The next executeBindings then
            // computes 0x1 & 0x3 = 0x1 and reattaches the handlers.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers registered for the VIP_INFO property that the value changed. The rebind
        // request that follows schedules executeBindings.
        notifyPropertyChanged(VipRequestCodes.VIP_INFO);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags inside one lock, so bits that a setter sets after this
            // point survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PayClickListener vipInfo1 = null;
        ViewClickListener vipInfo = mVipInfo;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null listener, vipInfo1 stays null, so both views lose their click handler
            // rather than keep a stale one.
            if (vipInfo != null) {
                // reuse one click listener instance across rebinds
                PayClickListener clickListenerPayClickListener = (clickListener == null) ? (clickListener = new PayClickListener()) : clickListener;
                vipInfo1 = clickListenerPayClickListener.withBean(vipInfo);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share one wrapper instance. Because withBean replaces the bean on that
            // reused instance, every view holding it calls the newest listener.
            this.closeButton.setOnClickListener(vipInfo1);
            this.confirmText.setOnClickListener(vipInfo1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vipInfo
        flag 1 (0x2L): null
    flag mapping end*/
    public static class PayClickListener implements android.view.View.OnClickListener{
        private ViewClickListener bean;

        /**
         * Returns null for a null bean, so executeBindings can pass the result straight to
         * setOnClickListener to clear handling.
         */
        public PayClickListener withBean(ViewClickListener bean){
            this.bean = bean;
            return bean == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(View v) {
            // Forwards first and tracks second. If the forwarded listener throws, the tracking
            // call does not run.
            bean.onClick(v);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
