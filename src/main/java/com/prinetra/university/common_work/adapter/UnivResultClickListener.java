/*
 * Passes the Univ bound to a result row to the adapter's itemClickListener when the row is tapped.
 * The click is reported to Sensors analytics whether or not a listener is set.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.Univ;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UnivResultClickListener implements View.OnClickListener {
    final UnivResultViewHolder viewHolder;

    UnivResultClickListener(UnivResultViewHolder univResultViewHolder) {
        viewHolder = univResultViewHolder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        Univ ub = (Univ) viewHolder.item.getData();
        if (viewHolder.factory.adapter.itemClickListener != null) {
            viewHolder.factory.adapter.itemClickListener.onClick(ub);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
