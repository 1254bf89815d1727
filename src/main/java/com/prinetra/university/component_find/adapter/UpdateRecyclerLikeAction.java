/*
 * Queued by UpdateRecyclerLikeClickListener through SingleCall with a LoginRule, this action reads
 * the row's post from that listener and sends a like request through CollectUtils. The success
 * callbacks receive this action, so they reach the same post and holder through clickListener.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.valid.ValidCallback;

/**
 * A getIsdz of "0" sends like and anything else sends unlike, both with "1" and the update's id
 * and uid.
 */
class UpdateRecyclerLikeAction implements ValidCallback {
    /**
     * The source of the adapter context, the post and the row holder, both for the request and for
     * the callbacks.
     */
    final UpdateRecyclerLikeClickListener clickListener;

    UpdateRecyclerLikeAction(final UpdateRecyclerLikeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void call() {
        if ("0".equals(this.clickListener.update.getIsdz())) {
            CollectUtils.like(this.clickListener.adapter.context, this.clickListener.update.getId(), this.clickListener.update.getUid(), "1", new LikeSuccessCallback(this));
        }
        else {
            CollectUtils.unlike(this.clickListener.adapter.context, this.clickListener.update.getId(), this.clickListener.update.getUid(), "1", new UnlikeSuccessCallback(this));
        }
    }
}
