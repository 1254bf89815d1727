/*
 * Reaches the post and adapter through callback.shareAction.clickListener, the chain built when
 * the share panel opened. It sets the flag to "1", marks a FindUpdateDetailActivity host to
 * refresh, and redraws, without dismissing anything.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

/**
 * Marks the post collected after a collect picked in the share panel succeeded.
 */
class ShareCollectSuccessAction implements OnSuccessAction {
    final ShareResultCallback callback;

    ShareCollectSuccessAction(ShareResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void action() {
        callback.shareAction.clickListener.update.setIssc("1");
        if (callback.shareAction.clickListener.adapter.context instanceof FindUpdateDetailActivity) {
            ((FindUpdateDetailActivity) callback.shareAction.clickListener.adapter.context).setShouldUpdate(true);
        }
        callback.shareAction.clickListener.adapter.notifyDataSetChanged();
    }
}
