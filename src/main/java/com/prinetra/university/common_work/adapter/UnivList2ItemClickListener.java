/*
 * UnivList2ItemClickListener handles a tap on a row held by a UnivBindingHolder. It runs a
 * UnivSearchCall through SingleCall with a LoginRule, then reports the click to the Sensors
 * helper.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UnivList2ItemClickListener implements View.OnClickListener {
    final UnivBindingHolder holder;

    UnivList2ItemClickListener(UnivBindingHolder holder) {
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The call gets this listener, which gives it the holder; LoginRule is built from the
        // tapped view's context.
        SingleCall.getDefault().addFirst(new UnivSearchCall(this)).addRuleLast(new LoginRule(v.getContext())).execute();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
