/*
 * Cancel button of the remove overlay: it sets the adapter's selectedPosition to -1 and redraws
 * all rows so the overlay disappears, then records the click.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class VideoItemClearClickListener implements View.OnClickListener {

    final VideoRecordViewHolder holder;

    VideoItemClearClickListener(VideoRecordViewHolder holder) {
        this.holder = holder;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        holder.factory.adapter.selectedPosition = -1;
        holder.factory.adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
