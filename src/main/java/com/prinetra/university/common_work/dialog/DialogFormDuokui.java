/*
 * Shows a centred popup with a close button and a confirm button. Confirm dismisses the popup and
 * then calls the optional callback; close only dismisses and reports nothing.
 */
package com.prinetra.university.common_work.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.DialogFormDuokuiBinding;
import com.lxj.xpopup.core.CenterPopupView;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogFormDuokui extends CenterPopupView {
    private DialogFormDuokuiBinding binding;
    /**
     * The only callback; it is set through setAdapterClick() and read at tap time, so it may be
     * set before or after the popup is created.
     */
    private ItemClickListener<Void> confirmClick;

    public DialogFormDuokui(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binds the layout given by getImplLayoutId(), and both button listeners are attached once
        // here.
        binding = DataBindingUtil.bind(getPopupImplView());
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // There is no callback here, so closing is not reported as a confirm.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // dismiss() runs before the callback, which always receives null.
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
        return R.layout.dialog_form_duokui;
    }

    public void setAdapterClick(ItemClickListener<Void> adapterClick) {
        this.confirmClick = adapterClick;
    }
}
