/*
 * Shows a trial-ended notice bound to a MemberAlertBean.Alert, with confirm, cancel and close
 * buttons that each dismiss the dialog. The alert and both callbacks are stored by setters and
 * read in onBindView. onBindView binds the alert through data binding and installs a dismiss
 * listener. As a result, dismissCallback fires on every dismissal, whichever button or back press
 * caused it, while confirmCallback fires only for the confirm button.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.MemberAlertBean;
import com.prinetra.university.common_work.listener.VipTrialEndBinding;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class VipTrialEndDialog extends BaseBindingDialog {
    private ItemClickListener<Void> dismissCallback;
    private ItemClickListener<Void> confirmCallback;
    private MemberAlertBean.Alert alert;

    public VipTrialEndDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_vip_trial_end;
    }

    @Override
    public void onBindView(Dialog dialog, ViewDataBinding binding) {
        VipTrialEndBinding trialEndBinding = (VipTrialEndBinding) binding;
        // setAlert must be called before onBindView runs for its alert to be shown.
        trialEndBinding.setAlert(alert);
        trialEndBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Because the dialog is dismissed here, dismissCallback also runs for a confirm
                // tap, so a caller that sets both callbacks receives both.
                dialog.dismiss();
                if (confirmCallback != null) {
                    confirmCallback.onClick(null);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        trialEndBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        trialEndBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Outside touches are ignored, but back press is not disabled, and it closes the dialog
        // through the same dismiss listener.
        dialog.setCanceledOnTouchOutside(false);
        // Replaces any dismiss listener set on this dialog before, since a Dialog keeps only one.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (dismissCallback != null) {
                    dismissCallback.onClick(null);
                }
            }
        });
    }

    public void setConfirmCallback(ItemClickListener<Void> confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public void setAlert(MemberAlertBean.Alert alert) {
        this.alert = alert;
    }

    public void setDismissCallback(ItemClickListener<Void> dismissCallback) {
        this.dismissCallback = dismissCallback;
    }
}
