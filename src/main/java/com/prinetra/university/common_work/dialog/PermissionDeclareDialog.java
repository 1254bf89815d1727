/*
 * Builds a non-cancelable permission notice that greets the user by app name and lists permission
 * tips, through BaseBindingDialog hooks. getLayoutId names the layout, and onBindView fills the
 * binding and wires the confirm button. The setters only store values that onBindView reads, so
 * they must be called before it runs for their values to appear.
 */
package com.prinetra.university.common_work.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.adapter.PermissionTipAdapter;
import com.prinetra.university.common_work.bean.PermissionTipBean;
import com.prinetra.university.common_work.listener.PermissionDeclareBinding;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.Collections;
import java.util.List;

public class PermissionDeclareDialog extends BaseBindingDialog {
    private ItemClickListener<Void> confirmCallback;
    private String appName;
    /**
     * Starts as an empty list, so the adapter receives no items rather than null when
     * setPermissions is never called.
     */
    private List<PermissionTipBean> permissions = Collections.emptyList();

    public PermissionDeclareDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_dialog_permission_declare;
    }

    @Override
    public void onBindView(Dialog dialog, ViewDataBinding binding) {
        // Back press and outside touches are both blocked, leaving the confirm button as the
        // user's only way to close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        PermissionDeclareBinding tipBinding = (PermissionDeclareBinding) binding;
        // A missing appName is formatted as the text "null".
        tipBinding.titleText.setText(String.format("欢迎使用%s", appName));
        tipBinding.descText.setText(String.format("在您使用%s时，部分功能可能需要您自行开启一下权限：", appName));
        PermissionTipAdapter.setup(tipBinding.permissionList);
        ((PermissionTipAdapter)tipBinding.permissionList.getAdapter()).setData(permissions);
        tipBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The callback runs before dismissal and always receives null.
                if (confirmCallback != null) {
                    confirmCallback.onClick(null);
                }
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setConfirmCallback(ItemClickListener<Void> confirmCallback) {
        this.confirmCallback = confirmCallback;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setPermissions(List<PermissionTipBean> permissions) {
        this.permissions = permissions;
    }
}
