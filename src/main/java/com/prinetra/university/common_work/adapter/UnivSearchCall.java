/*
 * Runs when a university row is tapped. It logs a search-result click only if track is set, then
 * calls the factory's listener if there is one. Last, it opens the college page for the holder's
 * current item, using the adapter's twoLine value.
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.util.AnalyticsEvents;
import com.prinetra.university.common_work.util.component.ComponentParameter;
import com.prinetra.university.common_work.util.component.ComponentRouter;
import com.prinetra.university.common_work.valid.ValidCallback;

class UnivSearchCall implements ValidCallback {
    final UnivList2ItemClickListener clickListener;

    UnivSearchCall(UnivList2ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void call() {
        Univ univ = (Univ) clickListener.holder.item.getData();
        if (clickListener.holder.factory.track) {
            AnalyticsEvents.trackSearchResultClick(univ.getName());
        }
        if (clickListener.holder.factory.listener != null) {
            clickListener.holder.factory.listener.onClick(univ);
        }
        // Passes the fixed source label and the item's cid, with the other two arguments null.
        ComponentRouter.navigate(new ComponentParameter.CollegeParameter("院校大全-搜索", null, univ.getCid(), null).setTwoLine(clickListener.holder.factory.adapter.twoLine));
    }
}
