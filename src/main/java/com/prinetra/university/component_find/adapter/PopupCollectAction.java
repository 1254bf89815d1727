/*
 * Sends the collect or uncollect request for a row once PopupCollectClickListener, the collect
 * button in that row's bottom popup, has queued this action through SingleCall.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.util.DialogUtils;

class PopupCollectAction implements ValidCallback {
    final PopupCollectClickListener clickListener;

    PopupCollectAction(final PopupCollectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void call() {
        DialogUtils.logDebug("TAG", "collect position:" + clickListener.position + ",id:" + clickListener.update.getId() + ",title:" + clickListener.update.getTitle());
        // Only an issc of exactly "0" collects; any other value, null included, uncollects. The
        // "2" goes to CollectUtils unchanged, the row's moreIv goes along as the view, and each
        // success action is given this object.
        if ("0".equals(clickListener.update.getIssc())) {
            CollectUtils.collect(clickListener.adapter.context, clickListener.update.getId(), "2", new PopupCollectSuccessAction(this), clickListener.holder.moreIv);
        } else {
            CollectUtils.uncollect(clickListener.adapter.context, clickListener.update.getId(), "2", new PopupUncollectSuccessAction(this), clickListener.holder.moreIv);
        }
    }
}
