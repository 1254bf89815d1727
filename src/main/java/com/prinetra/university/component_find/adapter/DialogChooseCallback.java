package com.prinetra.university.component_find.adapter;

import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener;

/**
 * Sends the chosen menu id of a row's more button to the adapter: 5 reply, 3 delete or report, 2
 * follow, 1 collect. Ids not listed are ignored.
 */
class DialogChooseCallback implements PositionClickListener<Integer> {
    final MoreOperateClickListener listener;

    DialogChooseCallback(MoreOperateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(Integer code, int position) {
        switch (code) {
            case 5:
                if (listener.adapter.clickListener != null) {
                    listener.adapter.clickListener.onClick(listener.view);
                }
                break;
            case 3:
                listener.adapter.reportUpdate(listener.position, listener.update, listener.holder.iv_moreOperate);
                break;
            case 2:
                listener.adapter.toggleFollow(listener.update);
                break;
            case 1:
                listener.adapter.collectUpdate(listener.view, listener.holder.iv_moreOperate, listener.position, listener.update);
                break;
            default:
                break;
        }
    }
}
