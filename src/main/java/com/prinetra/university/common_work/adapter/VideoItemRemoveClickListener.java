/*
 * Remove icon of the overlay: it opens a confirmation dialog whose question and action depend on
 * the factory's isHistory flag, RemoveHistoryAction for history and RemoveCollectAction for
 * favourites. The clicked view goes to the action, which takes its context from it for the later
 * requests.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class VideoItemRemoveClickListener implements View.OnClickListener {
    final VideoRecordViewHolder holder;

    VideoItemRemoveClickListener(VideoRecordViewHolder holder) {
        this.holder = holder;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {

        if(holder.factory.isHistory){
            DialogUtils.showCancelConfirmDialog(v.getContext(),null,"确定从历史记录中移除？",new RemoveHistoryAction(VideoItemRemoveClickListener.this,v),null);
        }else{
            DialogUtils.showCancelConfirmDialog(v.getContext(),null,"确定从收藏中移除？",new RemoveCollectAction(VideoItemRemoveClickListener.this,v),null);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
