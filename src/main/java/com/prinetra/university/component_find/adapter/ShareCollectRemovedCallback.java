/*
 * Follows listener.action.listener to the post and adapter after the share panel's uncollect. It
 * writes "0" before the redraw so the row shows it, flags a FindUpdateDetailActivity host, and
 * leaves any popup as it is.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

/**
 * Marks the post not collected after an uncollect picked in the share panel succeeded.
 */
class ShareCollectRemovedCallback implements OnSuccessAction {
    final ShareTargetListener listener;

    ShareCollectRemovedCallback(ShareTargetListener listener) {
        this.listener = listener;
    }

    @Override
    public void action() {
        listener.action.listener.update.setIssc("0");
        if (listener.action.listener.adapter.context instanceof FindUpdateDetailActivity) {
            ((FindUpdateDetailActivity) listener.action.listener.adapter.context).setShouldUpdate(true);
        }
        listener.action.listener.adapter.notifyDataSetChanged();
    }
}
