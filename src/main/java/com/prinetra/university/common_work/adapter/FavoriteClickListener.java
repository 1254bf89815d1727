/*
 * Cancels the favorite for the university shown in a UnivListAdapter3 row when its favorite button
 * is tapped. It reads the Univ bound to the holder and passes CollectUtils a FavoriteSuccessAction
 * as the success callback.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.university.common_work.api.CollectUtils;
import com.prinetra.university.common_work.bean.Univ;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

class FavoriteClickListener implements View.OnClickListener {
    final UnivViewHolder viewHolder;

    FavoriteClickListener(UnivViewHolder univViewHolder) {
        viewHolder = univViewHolder;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        Univ ub = (Univ) viewHolder.item.getData();
        // The refresh flag is false and both exam-info arguments are empty strings; the tapped
        // view supplies the context and is also passed last.
        CollectUtils.cancelCollect(view.getContext(), ub.getCid(), ub.getName(), false, "", "", new FavoriteSuccessAction(this, view), view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
