/*
 * Sends the collect or uncollect request for the post behind a CollectClickListener. It reads the
 * adapter, update and row holder through that listener and routes the response to
 * CollectAddedCallback or CollectRemovedCallback.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.util.DialogUtils;

class CollectAction implements ValidCallback
{
	final CollectClickListener listener;

	CollectAction(CollectClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void call()
	{
		DialogUtils.logDebug("TAG", "collect position:" + listener.position + ",id:" + listener.update.getId() + ",title:" + listener.update.getTitle());
		// Only the exact string "0" from getIssc() collects; any other value, null included,
		// uncollects. holder.moreIv is the view handed to CollectUtils.
		if ("0".equals(listener.update.getIssc()))
		{
			CollectUtils.collect(listener.adapter.context, listener.update.getId(), "2", new CollectAddedCallback(this), listener.holder.moreIv);
		}
		else
		{
			CollectUtils.uncollect(listener.adapter.context, listener.update.getId(), "2", new CollectRemovedCallback(this), listener.holder.moreIv);
		}
	}
}
