/*
 * Turns choices made in the share sheet into actions on one row: a report choice opens the report
 * screen directly, and a collect choice toggles the collected state through CollectUtils. The
 * adapter, Update and holder are reached through shareAction's click listener.
 */
package com.prinetra.university.component_find.adapter;

import android.content.Intent;

import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.share.ShareManager;
import com.prinetra.university.common_work.share.SharePopTargetUi;
import com.prinetra.university.component_find.hp.FindInformActivity;

/**
 * Handles actions picked inside the share UI for the update held by UpdateRecyclerShareClickListener.
 */
class ShareResultCallback implements ShareManager.ShareCallback {
    /**
     * Every callback below reads the row only through this reference.
     */
    final UpdateRecyclerShareAction shareAction;

    ShareResultCallback(final UpdateRecyclerShareAction shareAction) {
        this.shareAction = shareAction;
    }

    @Override
    public void onReport(final String uid, final String nickname, final String s3, final int n) {
        // Like the adapter's own inform path, this one sets is_update.
        final Intent intent = new Intent(this.shareAction.clickListener.adapter.context, FindInformActivity.class);
        // The uid and nickname are the ones handed in by the share callback, not read from the
        // held Update.
        intent.putExtra("uid", uid);
        intent.putExtra("nickname", nickname);
        intent.putExtra("is_update", true);
        this.shareAction.clickListener.adapter.context.startActivity(intent);
    }

    @Override
    public void onTargetSelected(final SharePopTargetUi sharePopTargetUi) {
    }

    @Override
    public void onCollect(final String s, final int n) {
        // Same toggle as PopupCollectAction: an issc of exactly "0" collects and any other value
        // uncollects, with the row's moreIv as the view; the success actions are given this
        // callback.
        if ("0".equals(this.shareAction.clickListener.update.getIssc())) {
            CollectUtils.collect(this.shareAction.clickListener.adapter.context, this.shareAction.clickListener.update.getId(), "2", new ShareCollectSuccessAction(this), this.shareAction.clickListener.holder.moreIv);
        }
        else {
            CollectUtils.uncollect(this.shareAction.clickListener.adapter.context, this.shareAction.clickListener.update.getId(), "2", new ShareUncollectSuccessAction(this), this.shareAction.clickListener.holder.moreIv);
        }
    }
}
