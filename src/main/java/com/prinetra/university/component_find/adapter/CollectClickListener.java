/*
 * Click handler for the collect button in a row's popup. It stores the row's adapter, position,
 * update, views and popup so that CollectAction can read them later, and it hands that action to
 * SingleCall together with a LoginRule.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class CollectClickListener implements View.OnClickListener
{
	final UpdateAdapter adapter;
	final int position;
	final Update update;
	final View view;
	final PopupWindow window;
	final UpdateAdapter.ViewHolder holder;

	CollectClickListener(UpdateAdapter adapter, int position, Update update, View view, PopupWindow window, UpdateAdapter.ViewHolder holder)
	{
		this.adapter = adapter;
		this.position = position;
		this.update = update;
		this.view = view;
		this.window = window;
		this.holder = holder;
	}

	@Override
	@SensorsDataInstrumented
    public void onClick(View v)
	{
		// CollectAction is added first and the LoginRule after it, then execute() runs the chain.
		// The click is reported to the Sensors Data tracker after execute() returns.
		SingleCall.getDefault().addFirst(new CollectAction(this)).addRuleLast(new LoginRule(adapter.context)).execute();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
