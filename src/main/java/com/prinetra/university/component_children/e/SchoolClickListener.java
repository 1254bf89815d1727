/*
 * Handles a tap on a school row by passing the row's current ChildSchoolBean to the factory's
 * listener, then recording the click through the analytics helper.
 */
package com.prinetra.university.component_children.e;

import android.view.View;

import com.prinetra.university.component_children.bean.ChildSchoolBean;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class SchoolClickListener implements View.OnClickListener {
    final SchoolHolder holder;

    SchoolClickListener(SchoolHolder holder) {
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener is read at tap time, and a null listener skips the callback while the click
        // is still tracked.
        ItemClickListener clickListener = holder.factory.clickListener;
        if (clickListener != null) {
            clickListener.onClick((ChildSchoolBean) holder.item.getData());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
