/*
 * Collect-or-uncollect step queued by UpdateRecyclerAdapter.collectUpdate behind SingleCall. When
 * run it logs the row, then sends a collect request if the Update is not yet collected and an
 * uncollect request otherwise.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.Update;
import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.util.DialogUtils;

class UpdateRecyclerCollectAction implements ValidCallback {
    final UpdateRecyclerAdapter adapter;
    final int position;
    final Update update;
    final View view;

    UpdateRecyclerCollectAction(final UpdateRecyclerAdapter adapter, final int position, final Update update, final View view) {
        this.adapter = adapter;
        this.position = position;
        this.update = update;
        this.view = view;
    }

    @Override
    public void call() {
        DialogUtils.logDebug("TAG", "collect position:" + this.position + ",id:" + this.update.getId() + ",title:" + this.update.getTitle());
        // An issc of exactly "0" means not collected; any other value, null included, uncollects.
        // The stored view is the iv_moreOperate handed down from the more-operations dialog.
        if ("0".equals(this.update.getIssc())) {
            CollectUtils.collect(this.adapter.context, this.update.getId(), "2", new CollectSuccessAction(this), this.view);
        }
        else {
            CollectUtils.uncollect(this.adapter.context, this.update.getId(), "2", new UncollectSuccessAction(this), this.view);
        }
    }
}
