/*
 * Reaches the post and adapter two levels down, through listener.action.listener, so that chain
 * must be set when the share panel's collect succeeds. No popup is closed here; the flag becomes
 * "1", a FindUpdateDetailActivity host is flagged, and the adapter redraws.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

/**
 * Marks the post collected after a collect picked in the share panel succeeded.
 */
class ShareCollectAddedCallback implements OnSuccessAction {
    final ShareTargetListener listener;

    ShareCollectAddedCallback(ShareTargetListener listener) {
        this.listener = listener;
    }

    @Override
    public void action() {
        listener.action.listener.update.setIssc("1");
        if (listener.action.listener.adapter.context instanceof FindUpdateDetailActivity) {
            ((FindUpdateDetailActivity) listener.action.listener.adapter.context).setShouldUpdate(true);
        }
        listener.action.listener.adapter.notifyDataSetChanged();
    }
}
