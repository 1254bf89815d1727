/*
 * Forwards a tap on an area row to the listener held by the row's factory, passing the row's
 * ChildAreaBean. Nothing is forwarded when no listener is set. The tap is also passed to the
 * analytics click tracker.
 */
package com.prinetra.university.component_children.view.area;

import android.view.View;

import com.prinetra.university.component_children.bean.ChildAreaBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AreaItemClickListener implements View.OnClickListener {
    final AreaViewHolder holder;

    AreaItemClickListener(AreaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (holder.factory.clickListener != null) {
            // The item is read from the holder at click time, so the area reported is whatever is
            // bound to that row when tapped.
            holder.factory.clickListener.onClick((ChildAreaBean) holder.item.getData());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
