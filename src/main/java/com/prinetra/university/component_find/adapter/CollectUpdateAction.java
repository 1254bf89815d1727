/*
 * Collect-or-uncollect action for one post, built by UpdateAdapter.collectUpdate. The adapter, row
 * position, update and anchor view are passed in directly rather than read through a click
 * listener. Responses go to CollectUpdateAddedCallback or CollectUpdateRemovedCallback, and each
 * of them receives this action.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.util.DialogUtils;

class CollectUpdateAction implements ValidCallback
{
	final UpdateAdapter adapter;
	final int position;
	final Update update;
	final View itemView;
	final View anchor;

	CollectUpdateAction(UpdateAdapter adapter, int position, Update update, View itemView, View anchor)
	{
		this.adapter = adapter;
		this.position = position;
		this.update = update;
		this.itemView = itemView;
		this.anchor = anchor;
	}

	@Override
	public void call()
	{
		DialogUtils.logDebug("TAG", "collect position:" + position + ",id:" + update.getId() + ",title:" + update.getTitle());
		// A getIssc() of exactly "0" collects; anything else uncollects. The anchor chosen by the
		// caller is the view CollectUtils receives.
		if ("0".equals(update.getIssc()))
		{
			CollectUtils.collect(adapter.context, update.getId(), "2", new CollectUpdateAddedCallback(this), anchor);
		}
		else
		{
			CollectUtils.uncollect(adapter.context, update.getId(), "2", new CollectUpdateRemovedCallback(this), anchor);
		}
	}
}
