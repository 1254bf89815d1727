/*
 * Builds the list of choices for a row's more-operations button and shows it with
 * DialogUtils.showListChooseDialog. It passes a DialogChooseCallback that receives this listener,
 * and through it the row's adapter, update, view, holder and position. The items depend on the
 * adapter's moreOperateType and hideBottomLayout, the login state, and whether the post belongs to
 * the current user.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.university.common_work.adapter.DialogListChooseAdapter;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.userinfo.UserUtils;
import com.prinetra.university.component_find.R;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

class MoreOperateClickListener implements View.OnClickListener
{
	final UpdateAdapter adapter;
	final Update update;
	final View view;
	final UpdateAdapter.ViewHolder holder;
	final int position;

	MoreOperateClickListener(UpdateAdapter adapter, Update update, View view, UpdateAdapter.ViewHolder holder, int position)
	{
		this.adapter = adapter;
		this.update = update;
		this.view = view;
		this.holder = holder;
		this.position = position;
	}

	@Override
	@SensorsDataInstrumented
    public void onClick(View v)
	{
		List<DialogListChooseAdapter.ChooseItem> list = new ArrayList<>();
		// Only RECOMMEND adds items; any other type shows the dialog with an empty list.
		switch (adapter.moreOperateType)
		{
		case RECOMMEND:
			if (adapter.hideBottomLayout)
			{
				// Item 5 is added first, and only when the adapter hides the row's bottom bar.
				list.add(new DialogListChooseAdapter.ChooseItem(5, "回复"));
			}
			list.add(new DialogListChooseAdapter.ChooseItem(1, "0".equals(update.getIssc()) ? "收藏" : "取消收藏"));
			// Item 2 is offered only to a logged-in user viewing someone else's post; its label
			// follows getIsgz().
			if (UserUtils.isLogIn() && !update.getUid().equals(UserUtils.getUid()))
			{
				list.add(new DialogListChooseAdapter.ChooseItem(2, "0".equals(update.getIsgz()) ? "关注" : "取消关注"));
			}
			// Item 3 keeps the same id in both cases. The user's own post gets the first label in
			// color_fb4242 and any other post gets the second label, the same own-post split
			// reportUpdate makes.
			if (update.getUid().equals(UserUtils.getUid()))
			{
				list.add(new DialogListChooseAdapter.ChooseItem(3, "删除", R.color.color_fb4242));
			}
			else
			{
				list.add(new DialogListChooseAdapter.ChooseItem(3, "举报"));
			}
			break;
		default:

			break;
		}

		DialogUtils.showListChooseDialog(adapter.context, list, new DialogChooseCallback(this));
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
