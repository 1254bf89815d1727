/*
 * Handles a tap on a single-choice row. It reads the tapped item from the holder's current list
 * and position, updates the helper's selectedPosition, notifies the helper's listener and redraws
 * all rows. Last, it reports the click to the analytics auto-track helper.
 */
package com.prinetra.university.common_work.util.selection.helper;

import android.view.View;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.selection.model.SelfIdentifiable;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class SingleClickListener implements ViewClickListener {

    final SingleChoiceHolder holder;

    SingleClickListener(SingleChoiceHolder singleChoiceHolder) {
        holder = singleChoiceHolder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View action) {
        // List and position are read at tap time, so the row as currently bound is used.
        ListItem item = holder.items.get(holder.position);
        SelfIdentifiable selectedItem = (SelfIdentifiable) item.getData();
        // Clicking the current item again clears the selection
        if (holder.isSelectable(selectedItem)) {
            holder.factory.helper.selectedPosition = -1;
            holder.factory.helper.performClick();
        } else {
            // Stores the adapter position, which includes any header row, so getSelectedItem reads
            // back this same item.
            holder.factory.helper.selectedPosition = holder.position;
            holder.factory.helper.performClick();
        }

        holder.factory.helper.refresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(action);
    }
}
