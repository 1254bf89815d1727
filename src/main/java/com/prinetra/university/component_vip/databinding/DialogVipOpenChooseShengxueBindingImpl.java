/*
 * Concrete binding for the choose dialog that wires one ViewClickListener to ivClose and
 * confirmText. The static sViewsWithIds table gives slot numbers to views found by id. mapBindings
 * fills a 21-slot array from that table and from binding tags, and the private constructor hands
 * the slots to the abstract class. setPresenter marks bit 0x1 and asks for a rebind.
 * executeBindings takes and clears the flags. When 0x1 or the invalidate-all bit 0x2 is set, it
 * wraps the presenter in a reused ChooseClickListener and sets it on both views.
 */
package com.prinetra.university.component_vip.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.VipRequestCodes;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogVipOpenChooseShengxueBindingImpl extends DialogVipOpenChooseShengxueBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 0 to 2 are not listed here. The root, ivClose (slot 1) and confirmText (slot 2)
        // are found by their binding tags instead.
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
    }

    // views
    @androidx.annotation.NonNull
    private final LinearLayout rootLayout;
    /**
     * Created on the first bind with a non-null presenter and reused afterwards, so a new
     * presenter only replaces its value.
     */
    private ChooseClickListener clickHandler;
    /**
     * Every bit is set at start, so hasPendingBindings is true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public DialogVipOpenChooseShengxueBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 is the root LinearLayout. Tags are cleared only on the root and the two tagged views,
     * because the id-mapped views are found without tags.
     */
    private DialogVipOpenChooseShengxueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.ivClose.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces any pending 0x1 bit with 0x2,
                // which the 0x3 mask in executeBindings still covers.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter id is accepted. Any other id returns false and stores nothing.
        if (VipRequestCodes.CODE_12 == variableId) {
            setPresenter((ViewClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@androidx.annotation.Nullable ViewClickListener Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VipRequestCodes.CODE_12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setter called during this pass marks
        // work for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener Presenter = presenter;
        android.view.View.OnClickListener androidDatabindingViewGenericAdaptersCommonOnClickLisetener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null presenter leaves the listener null, so both views get
            // setOnClickListener(null) and lose their click listener.
            if(Presenter != null) {
                androidDatabindingViewGenericAdaptersCommonOnClickLisetener = (((clickHandler == null) ? (clickHandler = new com.prinetra.university.component_vip.databinding.DialogVipOpenChooseShengxueBindingImpl.ChooseClickListener()) : clickHandler).setValue(Presenter));
            }
        }
        // Uses the same 0x3 mask as the block above, so both views always receive whatever that
        // block produced, including null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(androidDatabindingViewGenericAdaptersCommonOnClickLisetener);
            this.confirmText.setOnClickListener(androidDatabindingViewGenericAdaptersCommonOnClickLisetener);
        }
    }

    public static class ChooseClickListener implements android.view.View.OnClickListener{
        private ViewClickListener value;
        /**
         * Returns null for a null value, which keeps executeBindings from installing a listener
         * that has no target.
         */
        public ChooseClickListener setValue(ViewClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        @SensorsDataInstrumented
        public void onClick(android.view.View arg0) {
            // The presenter runs first; SensorsDataAutoTrackHelper then records the click.
            this.value.onClick(arg0); 
            SensorsDataAutoTrackHelper.trackViewOnClick(arg0);
        }
    }
}
