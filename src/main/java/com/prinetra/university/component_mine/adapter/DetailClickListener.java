/*
 * Opens the practice page for a tapped practice row: the exam and exercise ids from its bean are
 * built into a URL, which WebLauncher.openValidated is given with the view's context.
 */
package com.prinetra.university.component_mine.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.RaiseProblemBean;
import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.web.WebLauncher;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class DetailClickListener implements View.OnClickListener {
    final PracticeViewHolder holder;

    DetailClickListener(PracticeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The item is read from the holder at click time, so a recycled holder opens whatever row
        // it is bound to now.
        RaiseProblemBean bean = (RaiseProblemBean) holder.item.getData();
        String url = ApiUrls
                .buildPracticeUrl(bean.getExam_id(), bean.getExercise_id());
        WebLauncher.openValidated(v.getContext(), url);
        // The analytics hook runs after the launch call.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
