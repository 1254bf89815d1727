/*
 * Click handler on a row's like area. It keeps the adapter, the bound Update and the ViewHolder,
 * which LikeSuccessCallback and UnlikeSuccessCallback later reach through UpdateRecyclerLikeAction
 * to restyle that same row.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UpdateRecyclerLikeClickListener implements View.OnClickListener {
    final UpdateRecyclerAdapter adapter;
    final Update update;
    final UpdateRecyclerAdapter.ViewHolder holder;

    UpdateRecyclerLikeClickListener(final UpdateRecyclerAdapter adapter, final Update update, final UpdateRecyclerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.update = update;
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View v) {
        // The like action is queued first and a LoginRule from the adapter's context last; the
        // click is reported to analytics after the chain executes.
        SingleCall.getDefault().addFirst(new UpdateRecyclerLikeAction(this)).addRuleLast(new LoginRule(this.adapter.context)).execute();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
