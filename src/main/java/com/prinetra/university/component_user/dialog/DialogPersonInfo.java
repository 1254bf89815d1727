/*
 * Centered popup with close, cancel and confirm buttons. Close only dismisses, while cancel and
 * confirm dismiss and then run the optional callback that was set for them.
 */
package com.prinetra.university.component_user.dialog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.component_user.R;
import com.prinetra.university.component_user.databinding.PersonInfoDialogBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class DialogPersonInfo extends CenterPopupView {

    private PersonInfoDialogBinding binding;

    /**
     * This is read at click time, so it may be set before or after the popup is shown.
     */
    private ItemClickListener<Void> cancelClick;

    /**
     * This is run by the confirm button, not by a list adapter.
     */
    private ItemClickListener<Void> adapterClick;

    public void setAdapterClick(ItemClickListener<Void> adapterClick) {
        this.adapterClick = adapterClick;
    }


    public void setCancelClick(ItemClickListener<Void> cancelClick) {
        this.cancelClick = cancelClick;
    }

    public DialogPersonInfo(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.btnClose.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.btnCancel.setOnClickListener(v -> {
            dismiss();
            // The callbacks are optional and, being ItemClickListener<Void>, are always invoked
            // with null.
            if (cancelClick != null) {
                cancelClick.onClick(null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.btnConfirm.setOnClickListener(v -> {
            dismiss();
            if (adapterClick != null) {
                adapterClick.onClick(null);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.user_dialog_personal_info;
    }
}
