/*
 * Handles a tap on a row's like label. It queues a LikeToggleAction first and a LoginRule last in
 * a SingleCall, runs it, and then reports the click to analytics. The holder and comment are fixed
 * when bind creates the listener.
 */
package com.prinetra.university.component_find.adapter;

import android.app.Activity;
import android.view.View;

import com.prinetra.university.common_work.bean.comment.DetailComment;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.LoginRule;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class LikeClickListener implements View.OnClickListener{
    /**
     * The holder gives access to the adapter's context and pageSource, and to mTvLike for the
     * callbacks.
     */
    final FindUpdateCommentDetailAdapter.VideoCommentHolder holder;
    /**
     * This is the same DetailComment object the row shows, so the callbacks' changes to it persist
     * across rebinds.
     */
    final DetailComment comment;
    LikeClickListener(FindUpdateCommentDetailAdapter.VideoCommentHolder holder,DetailComment detailComment) {
        this.holder=holder;
        this.comment=detailComment;
    }
    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // LoginRule receives the adapter context cast to Activity, so this cast fails for a
        // non-Activity context.
        SingleCall.getDefault()
                .addFirst(new LikeToggleAction(this))
                .addRuleLast(new LoginRule((Activity) holder.adapter.context))
                .execute();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
