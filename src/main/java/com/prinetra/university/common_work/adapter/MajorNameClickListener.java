/*
 * Forwards a tap on a major-name row to the adapter's item click listener, if one is set, then
 * reports the tap to Sensors Data.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.MajorName;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MajorNameClickListener implements View.OnClickListener {

    final MajorNameHolder holder;

    MajorNameClickListener(MajorNameHolder holder) {
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The item is read at click time, so a recycled holder reports the item it currently
        // shows.
        MajorName category = (MajorName) holder.item.getData();
        if (holder.factory.adapter.listener != null) {
            holder.factory.adapter.listener.onClick(category);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
