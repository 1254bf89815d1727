/*
 * Applies a like response to the row that was clicked. A null response is dropped, and a failed
 * one shows its message as a toast. On success it flags a FindUpdateDetailActivity host to
 * refresh, marks the update liked, raises its count by one and gives likeTv the pressed colour and
 * icon. The adapter, update and holder are all reached through LikeAction's listener.
 */
package com.prinetra.university.component_find.adapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;
import com.prinetra.university.util.DialogUtils;

class LikeAddedCallback implements CallBackAction
{
	final LikeAction action;

	LikeAddedCallback(LikeAction action)
	{
		this.action = action;
	}

	@Override
	public void action(Object _bean)
	{
		BaseBean b = (BaseBean) _bean;
		if (b == null)
		{
			return;
		}
		UpdateLikeClickListener listener = action.listener;
		if (b.isSuccess())
		{
			if (listener.adapter.context instanceof FindUpdateDetailActivity)
			{
				((FindUpdateDetailActivity) listener.adapter.context).setShouldUpdate(true);
			}

			listener.update.setIsdz("1");
			// An empty count is read as "0", so empty becomes "1" and "12" becomes "13"; the new
			// count is stored back as a string.
			listener.update.setDtzan(String.valueOf(DataUtils.str2Int(ObjectUtils.isEmpty(listener.update.getDtzan()) ? "0" : listener.update.getDtzan()) + 1));
			// This is the same label rule bindView uses: a count of "0" shows the find_like string
			// instead of the number.
			listener.holder.likeTv.setText("0".equals(listener.update.getDtzan()) ? listener.adapter.context.getString(R.string.find_like) : listener.update.getDtzan());
			listener.holder.likeTv.setTextColor(ContextCompat.getColor(listener.adapter.context, R.color.colorPrimary));
			Drawable drawableTop = ContextCompat.getDrawable(listener.adapter.context, R.drawable.find_like_pressed);
			listener.holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawableTop, null, null, null);
		}
		else
		{
			DialogUtils.showToastText(listener.adapter.context, b.getMessage());
		}
	}
}
