/*
 * Opens a cancel/confirm dialog when a practice row's remove icon is tapped. Confirming runs a
 * ConfirmDeleteAction built from this listener and the tapped view.
 */
package com.prinetra.university.component_mine.adapter;

import android.view.View;

import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DeleteClickListener implements View.OnClickListener {
    final PracticeViewHolder holder;

    DeleteClickListener(PracticeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The view lets the confirm action reach a context, and this listener lets it reach the
        // holder's current item.
        DialogUtils.showCancelConfirmDialog(v.getContext(), null, "确定从收藏中移除？",
                new ConfirmDeleteAction(this, v), null);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
