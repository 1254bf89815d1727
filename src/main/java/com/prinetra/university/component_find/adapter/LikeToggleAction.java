/*
 * Sends either a like or an unlike request for the tapped comment, chosen by its current isdz
 * value. It passes itself to the matching callback, which then reaches the comment and holder
 * through listener.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.valid.ValidCallback;

class LikeToggleAction implements ValidCallback {
    final LikeClickListener listener;

    LikeToggleAction(LikeClickListener likeClickListener) {
        this.listener=likeClickListener;
    }

    @Override
    public void call() {
        // An isdz value of "0" sends a like. Any other value, including null, sends an unlike.
        // Both requests use the comment id, its uid and the adapter's pageSource.
        if ("0".equals(listener.comment.getIsdz())) {
            CollectUtils.likeComment(listener.holder.adapter.context, listener.comment.getId(), listener.comment.getUid(), listener.holder.adapter.pageSource, new LikeCallback(this));
        } else {
            CollectUtils.unlikeComment(listener.holder.adapter.context, listener.comment.getId(), listener.comment.getUid(), listener.holder.adapter.pageSource, new UnlikeCallback(this));
        }

    }
}
