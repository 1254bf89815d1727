/*
 * Handles a tap on a post's share control. It puts an UpdateRecyclerShareAction for the tapped
 * view first in the default SingleCall chain and adds a LoginRule for the adapter's context last.
 * It then executes the chain and reports the click to the Sensors Data auto-track helper.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Fields are package-visible because UpdateRecyclerShareAction and ShareResultCallback read adapter, update and
 * holder through this listener.
 */
class UpdateRecyclerShareClickListener implements View.OnClickListener {
    final UpdateRecyclerAdapter adapter;
    final Update update;
    final int adapterPosition;
    final PopupWindow popupWindow;
    final UpdateRecyclerAdapter.ViewHolder holder;

    /**
     * Everything is captured when the listener is created, so the share uses the Update object
     * given here even if the row is later bound to another post.
     */
    UpdateRecyclerShareClickListener(final UpdateRecyclerAdapter adapter, final Update update, final int adapterPosition, final PopupWindow popupWindow, final UpdateRecyclerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.update = update;
        this.adapterPosition = adapterPosition;
        this.popupWindow = popupWindow;
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(final View v) {
        // The tapped view travels with UpdateRecyclerShareAction into the share request.
        SingleCall.getDefault().addFirst(new UpdateRecyclerShareAction(this, v)).addRuleLast(new LoginRule(this.adapter.context)).execute();
        // The click is reported after execute returns, whatever the chain went on to do.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
