/*
 * Walks callback.shareAction.clickListener to the post and adapter after a share panel uncollect
 * succeeds. It sets the flag to "0" before notifyDataSetChanged and marks a
 * FindUpdateDetailActivity host for refresh, and no window is dismissed.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

/**
 * Marks the post not collected after an uncollect picked in the share panel succeeded.
 */
class ShareUncollectSuccessAction implements OnSuccessAction {
    final ShareResultCallback callback;

    ShareUncollectSuccessAction(ShareResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public void action() {
        callback.shareAction.clickListener.update.setIssc("0");
        if (callback.shareAction.clickListener.adapter.context instanceof FindUpdateDetailActivity) {
            ((FindUpdateDetailActivity) callback.shareAction.clickListener.adapter.context).setShouldUpdate(true);
        }
        callback.shareAction.clickListener.adapter.notifyDataSetChanged();
    }
}
