/*
 * Builds and sends one share request for the post held by the click listener. It takes the post's
 * id, the author's uid and nickname, and whether the post is collected from that listener's
 * update. The constant 5 and the tapped view also go into the request, and the result goes to a
 * ShareResultCallback created with this action.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.share.SharePopUi;
import com.prinetra.university.common_work.valid.ValidCallback;

/**
 * Shares one update. The current collect state ("1" from getIssc) and the tapped view are passed
 * to postShare.
 */
class UpdateRecyclerShareAction implements ValidCallback {
    final UpdateRecyclerShareClickListener clickListener;
    final View view;

    UpdateRecyclerShareAction(final UpdateRecyclerShareClickListener clickListener, final View view) {
        this.clickListener = clickListener;
        this.view = view;
    }

    @Override
    public void call() {
        // The collected flag is true only when getIssc is exactly "1"; null or any other value
        // shares the post as not collected.
        ApiRequests.share(this.clickListener.adapter.context, SharePopUi.NONE, null, "1".equals(this.clickListener.update.getIssc()), this.clickListener.update.getUid(), this.clickListener.update.getNickname(), this.clickListener.update.getId(), 5, view, new ShareResultCallback(this));
    }
}
