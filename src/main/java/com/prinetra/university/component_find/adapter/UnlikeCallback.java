/*
 * Applies the server's answer to an unlike request. On success it marks the comment not liked,
 * lowers zan by one, and resets the holder's like label to the normal icon and grey text. On
 * failure it shows the server message as a toast. The comment, holder and context are reached
 * through toggleAction.listener.
 */
package com.prinetra.university.component_find.adapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.util.DialogUtils;

class UnlikeCallback implements CallBackAction {
    final LikeToggleAction toggleAction;

    UnlikeCallback(LikeToggleAction toggleAction) {
        this.toggleAction = toggleAction;
    }

    @Override
    public void action(Object o) {
        // The result is treated as a BaseBean. A null result changes nothing.
        BaseBean baseBean = (BaseBean) o;
        if (baseBean != null) {
            if (baseBean.isSuccess()) {
                toggleAction.listener.comment.setIsdz("0");
                // For example, zan "5" becomes "4", and "1" becomes "0".
                toggleAction.listener.comment.setZan((DataUtils.str2Int(toggleAction.listener.comment.getZan()) - 1) + "");
                Drawable drawable = ContextCompat.getDrawable(toggleAction.listener.holder.adapter.context, R.drawable.find_like_normal);
                toggleAction.listener.holder.mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                // When the count reaches "0" the label shows 赞, whereas bind shows an empty label
                // for an unliked comment with a zero count.
                toggleAction.listener.holder.mTvLike.setText("0".equals(toggleAction.listener.comment.getZan()) ? "赞" : toggleAction.listener.comment.getZan());
                toggleAction.listener.holder.mTvLike.setTextColor(ContextCompat.getColor(toggleAction.listener.holder.adapter.context, R.color.color_999999));
            } else {
                // On failure the comment keeps its liked state and count.
                DialogUtils.showToastText(toggleAction.listener.holder.adapter.context, baseBean.getMessage());
            }
        }
    }
}
