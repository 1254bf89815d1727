/*
 * Opens a tapped video: it builds a play URL from the row's video fields with
 * ApiUrls.getVideoPlayUrl, opens it with WebLauncher.openValidatedAgain, then records the click.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.web.WebLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class VideoItemDetailClickListener implements View.OnClickListener {
    final VideoRecordViewHolder holder;

    VideoItemDetailClickListener(VideoRecordViewHolder holder) {
        this.holder = holder;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        // The holder's current item is read at click time.
        RaiseVideo video = (RaiseVideo) holder.item.getData();
        // Fifteen fields are passed by position in the order getVideoPlayUrl declares; where
        // neighbours share a type, a swap would compile without error.
        String str = ApiUrls.getVideoPlayUrl(video.getVideoId(),video.getVideoImg(),video.getVideoSource(),video.getVideoSourceId(),
                video.getVideoTime(),video.getVideoTitle(),video.getVideoType(),video.getVideoUrl(),video.getVideoDescribe(),video.getPlaySum(),
                video.getLikeSum(),video.getKnowledgeId(),video.getKnowledgeName(),video.getGradeId(),video.getSubjectId()
                );
        WebLauncher.openValidatedAgain(v.getContext(),str);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
