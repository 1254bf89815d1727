/*
 * Opens the college page when a university row is tapped: the row's data is taken as a Univ, and
 * its cid with the factory's keyword goes to ComponentRouter.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class UnivList3ItemClickListener implements View.OnClickListener {
    final UnivViewHolder viewHolder;

    UnivList3ItemClickListener(UnivViewHolder univViewHolder) {
        viewHolder = univViewHolder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        // Rows bound to this listener must hold a Univ; other data makes this cast throw
        // ClassCastException.
        Univ ub = (Univ) viewHolder.item.getData();
        ComponentRouter.navigate(new ComponentParameter.CollegeParameter(viewHolder.factory.keyword, null, ub.getCid(), null));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
