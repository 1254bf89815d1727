/*
 * A long press stores this holder's position as the adapter's selectedPosition and redraws. bind
 * then shows the overlay on this row only and hides it on any row selected before. Returning true
 * consumes the press so no ordinary click follows.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

class VideoItemLongClickListener implements View.OnLongClickListener{

    final VideoRecordViewHolder holder;

    VideoItemLongClickListener(VideoRecordViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.factory.adapter.selectedPosition = holder.position;
        holder.factory.adapter.notifyDataSetChanged();
        return true;
    }
}
