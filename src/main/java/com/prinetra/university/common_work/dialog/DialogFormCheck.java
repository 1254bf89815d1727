/*
 * Shows a centred confirmation popup with close, cancel and confirm buttons. Confirm and cancel
 * each dismiss the popup and then call their own optional callback, while close only dismisses.
 * The callbacks are the popup's only state besides the binding.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.DialogFormCheckBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogFormCheck extends CenterPopupView {
    private DialogFormCheckBinding binding;
    /**
     * Called by the confirm button and set through setAdapterClick().
     */
    private ItemClickListener<Void> confirmClick;
    /**
     * Set through setCancelClick(); if it is null, cancel only dismisses.
     */
    private ItemClickListener<Void> cancelClick;

    public DialogFormCheck(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The click listeners read the callback fields at tap time, so the setters work whether
        // they are called before or after the popup is created.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Only dismiss() runs here, so closing is not reported as a cancel.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // dismiss() runs before the callback. The callback always receives null.
                dismiss();
                if (cancelClick != null) {
                    cancelClick.onClick(null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Same order as cancel: dismiss() runs first, then the callback runs with null.
                dismiss();
                if (confirmClick != null) {
                    confirmClick.onClick(null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_form_check;
    }

    /**
     * Sets the callback that the confirm button runs.
     */
    public void setAdapterClick(ItemClickListener<Void> adapterClick) {
        this.confirmClick = adapterClick;
    }

    public void setCancelClick(ItemClickListener<Void> cancelClick) {
        this.cancelClick = cancelClick;
    }
}
