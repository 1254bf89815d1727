/*
 * Success callback for FavoriteClickListener: drops the cancelled row from the holder's item list
 * and redraws the whole adapter. When the hosting context implements UpdateDataCaller, it also
 * calls updateData(false) on it.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.common_work.interfaces.UpdateDataCaller;

class FavoriteSuccessAction implements OnSuccessAction {
    final FavoriteClickListener clickListener;
    final View view;

    FavoriteSuccessAction(FavoriteClickListener favoriteClickListener, View view) {
        clickListener = favoriteClickListener;
        this.view = view;
    }

    @Override
    public void action() {
        // Removal is by the holder's position field, so that field must still point at this row
        // when the callback runs.
        clickListener.viewHolder.items.remove(clickListener.viewHolder.position);
        clickListener.viewHolder.factory.adapter.notifyDataSetChanged();
        if (view.getContext() instanceof UpdateDataCaller)
            ((UpdateDataCaller) view.getContext()).updateData(false);
    }
}
