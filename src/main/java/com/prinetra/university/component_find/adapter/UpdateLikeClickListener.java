/*
 * Click handler for a row's like area, created in bindView with the adapter, the row's update and
 * its holder. LikeAction and the like callbacks read these back through it.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UpdateLikeClickListener implements View.OnClickListener
{

	final UpdateAdapter adapter;
	final Update update;
	final UpdateAdapter.ViewHolder holder;

	UpdateLikeClickListener(UpdateAdapter adapter, Update update, UpdateAdapter.ViewHolder holder)
	{
		this.adapter = adapter;
		this.update = update;
		this.holder = holder;
	}

	@Override
	@SensorsDataInstrumented
    public void onClick(View v)
	{
		// LikeAction is queued on the default SingleCall ahead of a LoginRule on the adapter's
		// context and run at once.
		SingleCall.getDefault().addFirst(new LikeAction(this))
		    .addRuleLast(new LoginRule(adapter.context)).execute();
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
