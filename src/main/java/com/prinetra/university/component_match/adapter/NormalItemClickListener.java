/*
 * Handles clicks inside one normal-match row. The explain text opens a fixed tip dialog, and the
 * ranking text opens a list dialog built from the bean's paiming data. The logo or college area
 * routes to the college page. The context always comes from the holder's factory.
 */
package com.prinetra.university.component_match.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchNormalKqBean;
import com.prinetra.university.util.DialogUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class NormalItemClickListener implements ViewClickListener {

    final NormalItemHolder holder;
    final MatchNormalKqBean bean;

    NormalItemClickListener(NormalItemHolder holder, MatchNormalKqBean bean) {
        this.holder = holder;
        this.bean = bean;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_explain) {
            String textTip = holder.factory.context.getResources().getString(R.string.match_str_normal_item_tip);
            // The title and the confirm label are literals, and the cancel text is empty.
            DialogUtils.showTextsDialog(holder.factory.context, "重要提示", textTip, "", "我知道了", null, null);
        } else if (id == R.id.tv_pai_ming) {
            DialogUtils.showMajorListDialog(holder.factory.context, bean.getPaiming());
        } else if (id == R.id.image_logo || id == R.id.relativeLayout_college) {

            // The Univ gets the cid and name, and the route parameter reads the cid back from it.
            // The first argument is "智能匹配", as in the major-group listener.
            Univ univ = new Univ();
            univ.setCid(bean.getCid());
            univ.setName(bean.getName());
            ComponentParameter param = new ComponentParameter.CollegeParameter("智能匹配", null, univ.getCid(), null);
            ComponentRouter.navigate(param);
        }

        // Reached after any branch or none, so every tap is tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
