/*
 * Applies a successful like to one feed row. When the request's BaseBean reports success, it marks
 * the held Update as liked, raises its like count by one and restyles that row's like label and
 * icon in place without a rebind. A failed response shows the server message as a toast, and a
 * null response changes nothing. The adapter, Update and ViewHolder are all reached through
 * likeAction's click listener, so they are the ones captured when the row was bound.
 */
package com.prinetra.university.component_find.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ObjectUtils;
import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;
import com.prinetra.university.util.DialogUtils;

class LikeSuccessCallback implements CallBackAction {
    final UpdateRecyclerLikeAction likeAction;

    LikeSuccessCallback(final UpdateRecyclerLikeAction likeAction) {
        this.likeAction = likeAction;
    }

    @Override
    public void action(final Object o) {
        // The result arrives untyped, so anything other than a BaseBean fails this cast with a
        // ClassCastException.
        final BaseBean baseBean = (BaseBean)o;
        if (baseBean != null) {
            if (baseBean.isSuccess()) {
                // Only a host FindUpdateDetailActivity is told of the change, through
                // setShouldUpdate(true); other hosts get no notice.
                if (this.likeAction.clickListener.adapter.context instanceof FindUpdateDetailActivity) {
                    ((FindUpdateDetailActivity)this.likeAction.clickListener.adapter.context).setShouldUpdate(true);
                }
                this.likeAction.clickListener.update.setIsdz("1");
                final Update update = this.likeAction.clickListener.update;
                final StringBuilder sb = new StringBuilder();
                sb.append("");
                // An empty count is read as 0, so empty becomes "1" and "12" becomes "13"; the sum
                // is written back as a decimal string.
                sb.append(DataUtils.str2Int(ObjectUtils.isEmpty(this.likeAction.clickListener.update.getDtzan()) ? "0" : this.likeAction.clickListener.update.getDtzan()) + 1);
                update.setDtzan(sb.toString());
                final TextView likeTv = this.likeAction.clickListener.holder.likeTv;
                // Same label rule as bindUpdate: a count of exactly "0" shows the find_like string
                // instead of the number.
                final boolean equals = "0".equals(this.likeAction.clickListener.update.getDtzan());
                String text;
                if (equals) {
                    text = this.likeAction.clickListener.adapter.context.getString(R.string.find_like);
                }
                else {
                    text = this.likeAction.clickListener.update.getDtzan();
                }
                likeTv.setText((CharSequence)text);
                // Primary colour and the find_like_pressed icon match the liked branch of
                // bindUpdate, so a later rebind of this row looks the same.
                this.likeAction.clickListener.holder.likeTv.setTextColor(ContextCompat.getColor(this.likeAction.clickListener.adapter.context, R.color.colorPrimary));
                final Drawable drawable = ContextCompat.getDrawable(this.likeAction.clickListener.adapter.context, R.drawable.find_like_pressed);
                this.likeAction.clickListener.holder.likeTv.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable)null, (Drawable)null, (Drawable)null);
            }
            else {
                DialogUtils.showToastText(this.likeAction.clickListener.adapter.context, baseBean.getMessage());
            }
        }
    }
}
