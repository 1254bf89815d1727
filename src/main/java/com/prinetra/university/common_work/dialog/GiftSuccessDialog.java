/*
 * Success notice with confirm and close buttons, and each button dismisses the dialog. Confirm
 * also runs confirmCallback, while dismissCallback runs from the dismiss listener on every close.
 * A confirm tap therefore triggers both callbacks, and a close tap triggers only the dismiss one.
 * Outside taps are ignored, but the back key is not disabled.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.DialogGiftSuccessBinding;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GiftSuccessDialog extends BaseBindingDialog {

    private ItemClickListener<Void> confirmCallback;
    private ItemClickListener<Void> dismissCallback;
    public GiftSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_gift_success;
    }

    @Override
    public void onBindView(Dialog dialog, ViewDataBinding binding) {
        DialogGiftSuccessBinding successBinding = (DialogGiftSuccessBinding) binding;
        successBinding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dialog.dismiss();
                if (confirmCallback != null) {
                    confirmCallback.onClick(null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        successBinding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        // Only outside touches are blocked; back still closes the dialog and fires
        // dismissCallback.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (dismissCallback != null) {
                    dismissCallback.onClick(null);
                }
            }
        });
    }

    /**
     * Both callbacks are read at click or dismiss time, so they may be set after show().
     */
    public void setConfirmCallback(ItemClickListener<Void> confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public void setDismissCallback(ItemClickListener<Void> dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
}
