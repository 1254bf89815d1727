/*
 * Handles a tap on any chooser row, title included: it passes the row's string and its data index
 * to the popup's listener when one is set, then dismisses the popup.
 */
package com.prinetra.university.common_work.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ChooserItemClickListener implements View.OnClickListener {
    final ChooserItemHolder holder;

    ChooserItemClickListener(ChooserItemHolder holder) {
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String item = (String) holder.item.getData();
        if (holder.factory.attacher.adapterClick != null) {
            // A tap on the title row reports index -1.
            holder.factory.attacher.adapterClick.onClick(item, holder.factory.attacher.getSelectableIndex(holder.position));
        }
        holder.factory.attacher.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
