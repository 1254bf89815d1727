/*
 * On a tap of a subject row, registers a SubjectValidCall together with a LoginRule on the shared
 * SingleCall and executes it, so opening the subject goes through that rule.
 */
package com.prinetra.university.component_mine.adapter;

import android.view.View;

import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class SubjectDetailClickListener implements View.OnClickListener {
    final SubjectViewHolder holder;

    SubjectDetailClickListener(SubjectViewHolder holder) {
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // addFirst adds the navigation call, addRuleLast adds the login check, and execute starts
        // the chain; whether and when call() runs is up to SingleCall.
        SingleCall.getDefault()
                .addFirst(new SubjectValidCall(this))
                .addRuleLast(new LoginRule(v.getContext()))
                .execute();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
