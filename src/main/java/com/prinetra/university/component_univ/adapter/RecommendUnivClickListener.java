/*
 * Handles the refresh button by asking the holder to fetch a new university list with the button's
 * context, then reporting the click; the grid changes only when the response arrives.
 */
package com.prinetra.university.component_univ.adapter;

import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class RecommendUnivClickListener implements View.OnClickListener {

    final RecommendUnivBinder binder;

    RecommendUnivClickListener(RecommendUnivBinder binder) {
        this.binder = binder;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        binder.fetchUnivs(v.getContext());
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
