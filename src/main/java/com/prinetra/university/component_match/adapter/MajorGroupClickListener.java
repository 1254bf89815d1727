/*
 * Handles clicks inside a major-group row. Tapping the group area requests that group's detail
 * from MatchApi and hands the reply to MajorGroupLoadCallback. Tapping the college area routes to
 * the college page for the bean's cid.
 */
package com.prinetra.university.component_match.adapter;

import android.view.View;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqBean;
import com.prinetra.university.component_match.http.MatchApi;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class MajorGroupClickListener implements ViewClickListener {

    final MajorGroupHolder holder;
    final MatchMajorGroupKqBean bean;

    MajorGroupClickListener(MajorGroupHolder holder, MatchMajorGroupKqBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The context and source come from the holder's factory, so every row in one list sends
        // the same source value.
        if (id == R.id.ll_major_group) {
            MatchApi.getMajorGroupDetail(holder.factory.context, bean.getMajor_group_code(), bean.getType_id(), holder.factory.source
                    , new MajorGroupLoadCallback(this));
        } else if (id == R.id.layout_univ) {
            ComponentParameter param = new ComponentParameter.CollegeParameter("智能匹配", null, bean.getCid(), null);
            ComponentRouter.navigate(param);
        }

        // Runs for every click, including ids that match neither branch, so each tap is reported
        // to Sensors analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
