/*
 * Handles a tap on a list chooser row: it stores the row's item as the popup's selection, passes
 * that item with the holder's adapter position to the popup's callback when one is set, and then
 * dismisses the popup.
 */
package com.prinetra.university.common_work.dialog;

import android.view.View;

import com.prinetra.university.common_work.bean.IShowMsg;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ListChooserItemClickListener implements View.OnClickListener {
    final ListChooserItemHolder holder;

    ListChooserItemClickListener(ListChooserItemHolder holder) {
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Set before the callback runs, so reading selectedItem inside the callback gives the
        // tapped item.
        holder.factory.chooser.selectedItem = (IShowMsg) holder.item.getData();
        if (holder.factory.chooser.adapterPosClick != null) {
            holder.factory.chooser.adapterPosClick.onClick(holder.factory.chooser.selectedItem, holder.position);
        }
        holder.factory.chooser.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
