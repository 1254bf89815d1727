/*
 * Opens the share UI for the update of a ShareClickListener, anchored at the clicked view, and
 * routes the UI's callbacks to ShareTargetListener.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.valid.ValidCallback;

class ShareAction implements ValidCallback
{
	final ShareClickListener listener;
	final View view;

	ShareAction(ShareClickListener listener, View view)
	{
		this.listener = listener;
		this.view = view;
	}

	@Override
	public void call()
	{
		// The collected flag is true only when getIssc() is exactly "1". The type argument is
		// fixed at 5.
		ApiRequests.share(listener.adapter.context, SharePopUi.NONE,
		    null, "1".equals(listener.update.getIssc()),
		    listener.update.getUid(), listener.update.getNickname(), listener.update.getId(), 5,
		    view, new ShareTargetListener(this));
	}
}
