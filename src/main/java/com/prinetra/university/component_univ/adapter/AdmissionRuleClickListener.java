/*
 * Opens the admission detail screen for a tapped row, then reports the click to the analytics
 * helper.
 */
package com.prinetra.university.component_univ.adapter;

import android.view.View;

import com.prinetra.university.component_univ.ui.activity.AdmissionConstitutionDetailActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class AdmissionRuleClickListener implements View.OnClickListener {

    final AdmissionRuleBinder binder;

    AdmissionRuleClickListener(AdmissionRuleBinder binder) {
        this.binder = binder;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The year comes from the holder's current item at tap time, so a recycled holder sends
        // the row it now shows; first, second and flag come from the shared factory.
        String year = binder.item.getData().toString();
        AdmissionConstitutionDetailActivity.goHere(v.getContext(), year, binder.factory.first, binder.factory.second, binder.factory.flag);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
