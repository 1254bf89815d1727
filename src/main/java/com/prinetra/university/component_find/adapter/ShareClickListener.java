/*
 * Click handler for a row's share area. It holds the row's adapter, update, position, views, popup
 * and holder, which ShareAction and ShareTargetListener later read through it.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.widget.PopupWindow;

import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class ShareClickListener implements View.OnClickListener
{
	final UpdateAdapter adapter;
	final Update update;
	final int position;
	final View view;
	final PopupWindow window;
	final UpdateAdapter.ViewHolder holder;

	ShareClickListener(UpdateAdapter adapter, Update update, int position, View view, PopupWindow window, UpdateAdapter.ViewHolder holder)
	{
		this.adapter = adapter;
		this.update = update;
		this.position = position;
		this.view = view;
		this.window = window;
		this.holder = holder;
	}

	@Override
	@SensorsDataInstrumented
    public void onClick(View v)
	{
		// The clicked view v, not the stored row view, becomes ShareAction's anchor. The action is
		// queued on SingleCall ahead of a LoginRule and executed at once.
		SingleCall.getDefault().addFirst(new ShareAction(this, v)).addRuleLast(new LoginRule(adapter.context)).execute();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
