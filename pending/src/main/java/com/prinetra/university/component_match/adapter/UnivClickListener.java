/*
 * Opens the college page for the item a ZnppViewHolder is showing when its college area is tapped,
 * then reports the click to the Sensors Data tracker.
 */
package com.prinetra.university.component_match.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_match.bean.ZnppBean;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UnivClickListener implements View.OnClickListener {
    final ZnppViewHolder viewHolder;

    UnivClickListener(ZnppViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Reads the holder's item when clicked, not when the listener was made. One listener is
        // attached per holder in initBinding, and the holder is reused for other items.
        ZnppBean bean = (ZnppBean) viewHolder.item.getData();
        Univ univ = new Univ();
        univ.setCid(bean.getCid());
        univ.setName(bean.getCollege_name());
        // Only the cid goes into the route parameter; the batch and origin slots are passed as
        // null.
        ComponentParameter para = new ComponentParameter
                .CollegeParameter("智能匹配", null, univ.getCid(),null);

        ComponentRouter.navigate(para);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
