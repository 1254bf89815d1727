/*
 * Toggles a multi-select item on tap, using the holder's position at click time and the adapter
 * reached through the holder's factory.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MultiSelectClickListener implements View.OnClickListener {

    final MultiSelectItemHolder holder;

    MultiSelectClickListener(MultiSelectItemHolder holder) {
        this.holder = holder;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        MultiSelectAdapter adapter = holder.factory.adapter;
        // A selected item is deselected, which does nothing for the unlimited item; any other item
        // is selected with a refresh before the click is tracked.
        if (adapter.isSelected(holder.position)) {
            adapter.deselectItem(holder.position);
        } else {
            adapter.selectItem(holder.position, true);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
