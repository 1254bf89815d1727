/*
 * Confirm action for removing a history entry: it reads the clicked holder's video and sends
 * ApiRequests.requestPlay with its play id, and RemoveHistoryCallback handles the reply. Unlike
 * the favourite path, no profile lookup comes first.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.interfaces.ConfirmAction;

class RemoveHistoryAction extends ConfirmAction{

    final VideoItemRemoveClickListener removeClickListener;
    final View view;

    RemoveHistoryAction(VideoItemRemoveClickListener removeClickListener, View view) {
        this.removeClickListener = removeClickListener;
        this.view = view;
    }

    @Override
    public boolean action() {
        RaiseVideo video = (RaiseVideo) removeClickListener.holder.item.getData();
        // Passes getPlayId, not getId, to identify the entry.
        ApiRequests.requestPlay(view.getContext(),video.getPlayId(),new RemoveHistoryCallback(RemoveHistoryAction.this,view.getContext()));
        return true;
    }
}
