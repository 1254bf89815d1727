/*
 * Receives the choices made in the share UI that ShareAction opens. Report opens
 * FindInformActivity, collect toggles the post's collected state, and selecting a share target
 * does nothing here.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Intent;

import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.component_find.hp.FindInformActivity;

class ShareTargetListener implements ShareManager.ShareCallback
{
	final ShareAction action;

	ShareTargetListener(ShareAction action)
	{
		this.action = action;
	}

	@Override
	public void onTargetSelected(SharePopTargetUi ui)
	{

	}

	@Override
	public void onReport(String uid, String nickname, String id, int type)
	{
		// Opens the report screen for the post, with is_comment cleared.
		Intent intent = new Intent(action.listener.adapter.context, FindInformActivity.class);
		intent.putExtra("uid", uid);
		intent.putExtra("nickname", nickname);
		intent.putExtra("is_comment", false);
		action.listener.adapter.context.startActivity(intent);
	}

	@Override
	public void onCollect(String id, int type)
	{
		// The branch is decided by the listener's own update rather than by the id and type
		// arguments. A getIssc() of "0" collects and anything else uncollects; holder.moreIv is
		// the view passed, and the Share callbacks receive this listener.
		if ("0".equals(action.listener.update.getIssc()))
		{
			CollectUtils.collect(action.listener.adapter.context, action.listener.update.getId(), "2", new ShareCollectAddedCallback(this), action.listener.holder.moreIv);
		}
		else
		{
			CollectUtils.uncollect(action.listener.adapter.context, action.listener.update.getId(), "2", new ShareCollectRemovedCallback(this), action.listener.holder.moreIv);
		}
	}
}
