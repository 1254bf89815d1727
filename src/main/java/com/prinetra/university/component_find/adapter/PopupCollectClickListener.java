/*
 * Click handler for the collect button in a row's bottom popup. It is created on each bind with
 * that row's adapter, Update, positions, popup and holder, and passes itself to
 * PopupCollectAction, which reads those fields only when SingleCall runs it.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class PopupCollectClickListener implements View.OnClickListener {
    final UpdateRecyclerAdapter adapter;
    final int position;
    final Update update;
    final int adapterPosition;
    final PopupWindow popupWindow;
    final UpdateRecyclerAdapter.ViewHolder holder;

    /**
     * position is the index into the adapter's updates list and adapterPosition the holder's
     * adapter position; they differ by the header count when a header adapter wraps this one.
     */
    PopupCollectClickListener(final UpdateRecyclerAdapter adapter, final int position, final Update update, final int adapterPosition, final PopupWindow popupWindow, final UpdateRecyclerAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.update = update;
        this.adapterPosition = adapterPosition;
        this.popupWindow = popupWindow;
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The collect step is queued first and a LoginRule built from the adapter's context last,
        // then the chain executes; the click is reported to analytics afterwards.
        SingleCall.getDefault().addFirst(new PopupCollectAction(this)).addRuleLast(new LoginRule(this.adapter.context)).execute();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
