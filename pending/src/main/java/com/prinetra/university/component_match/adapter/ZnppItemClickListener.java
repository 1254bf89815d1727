/*
 * Passes a tap on a whole row to the factory's ZnppListener with the ZnppBean captured when the
 * row was bound, then reports the click to the tracker.
 */
package com.prinetra.university.component_match.adapter;

import android.view.View;

import com.prinetra.university.component_match.bean.ZnppBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ZnppItemClickListener implements View.OnClickListener {
    final ZnppViewHolder viewHolder;
    /**
     * Captured at bind time. Each bind makes a new listener, so it always matches the row's
     * current data.
     */
    final ZnppBean bean;
    ZnppItemClickListener(ZnppViewHolder viewHolder, ZnppBean bean) {
        this.viewHolder = viewHolder;
        this.bean = bean;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        viewHolder.factory.listener.onZnppLoaded(bean);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
