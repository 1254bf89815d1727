/*
 * Handles a tap on a selectable batch row. It passes the row's batch to the selection listener
 * kept on the holder's factory, then reports the click to Sensors Data auto-tracking.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.CommonBatch;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class BatchClickListener implements View.OnClickListener {

    final BatchHolder holder;
    final CommonBatch batch;

    BatchClickListener(BatchHolder holder, CommonBatch batch) {
        this.holder = holder;
        this.batch = batch;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The factory's listener may be null, in which case the tap is only tracked.
        if (null != holder.factory.listener) {
            holder.factory.listener.onBatchSelected(batch);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
