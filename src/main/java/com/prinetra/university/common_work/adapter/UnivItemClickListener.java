/*
 * Forwards a tap on a university row to the UnivListAdapter's itemClickListener, passing the Univ
 * of the item the holder has at click time. With no listener set, the tap is only tracked.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.Univ;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UnivItemClickListener implements View.OnClickListener {

    final UnivItemHolder holder;

    UnivItemClickListener(UnivItemHolder holder) {
        this.holder = holder;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        Univ bean = (Univ) holder.item.getData();
        if (holder.factory.adapter.itemClickListener != null) {
            holder.factory.adapter.itemClickListener.onClick(bean);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
