/*
 * Handles a tap on the cancel area of a practice row's remove overlay: it clears the adapter's
 * selected position and redraws the list so no overlay stays open.
 */
package com.prinetra.university.component_mine.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ClearSelectionClickListener implements View.OnClickListener {
    final PracticeViewHolder holder;

    ClearSelectionClickListener(PracticeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // No bound position equals -1, so after the full refresh every holder hides its overlay.
        holder.creator.adapter.selectedPosition = -1;
        holder.creator.adapter.notifyDataSetChanged();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
