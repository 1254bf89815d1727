/*
 * Sends a like or an unlike for the update held by an UpdateLikeClickListener, using the update's
 * id and author uid. The response goes to LikeAddedCallback or LikeRemovedCallback.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.valid.ValidCallback;

class LikeAction implements ValidCallback
{
	final UpdateLikeClickListener listener;

	LikeAction(UpdateLikeClickListener listener)
	{
		this.listener = listener;
	}

	@Override
	public void call()
	{
		// A getIsdz() equal to "0" likes; any other value, null included, unlikes.
		if ("0".equals(listener.update.getIsdz()))
		{
			CollectUtils.like(listener.adapter.context, listener.update.getId(), listener.update.getUid(), "1", new LikeAddedCallback(this));
		}
		else
		{
			CollectUtils.unlike(listener.adapter.context, listener.update.getId(), listener.update.getUid(), "1", new LikeRemovedCallback(this));
		}
	}
}
