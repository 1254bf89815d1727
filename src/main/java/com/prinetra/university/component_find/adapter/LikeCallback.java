/*
 * Applies the server's answer to a like request. On success it marks the comment liked, adds one
 * to its zan count, and switches the holder's like label to the pressed icon, the new count and
 * the primary colour. On failure it shows the server message as a toast. The comment, holder and
 * context are all reached through toggleAction.listener.
 */
package com.prinetra.university.component_find.adapter;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.interfaces.CallBackAction;
import com.prinetra.university.component_find.R;
import com.prinetra.university.util.DialogUtils;

class LikeCallback implements CallBackAction {
    final LikeToggleAction toggleAction;

    LikeCallback(LikeToggleAction toggleAction) {
        this.toggleAction = toggleAction;
    }

    @Override
    public void action(Object o) {
        // The result is expected to be a BaseBean. A null result changes nothing.
        BaseBean baseBean = (BaseBean) o;
        if (baseBean != null) {
            if (baseBean.isSuccess()) {
                toggleAction.listener.comment.setIsdz("1");
                // zan is stored as a string, so it is parsed, incremented and turned back into
                // text. For example, "4" becomes "5".
                toggleAction.listener.comment.setZan((DataUtils.str2Int(toggleAction.listener.comment.getZan()) + 1) + "");

                // The view is updated directly instead of rebinding the row, and this matches what
                // bind would now show for a liked comment.
                Drawable drawable = ContextCompat.getDrawable(toggleAction.listener.holder.adapter.context, R.drawable.find_like_pressed);
                toggleAction.listener.holder.mTvLike.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                toggleAction.listener.holder.mTvLike.setText(toggleAction.listener.comment.getZan());
                toggleAction.listener.holder.mTvLike.setTextColor(ContextCompat.getColor(toggleAction.listener.holder.adapter.context, R.color.colorPrimary));
            } else {
                // On failure the comment and label stay untouched.
                DialogUtils.showToastText(toggleAction.listener.holder.adapter.context, baseBean.getMessage());
            }
        }
    }
}
