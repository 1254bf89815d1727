/*
 * Marks the long-pressed practice row as selected and refreshes the list, so its remove overlay
 * appears and any other row's overlay hides.
 */
package com.prinetra.university.component_mine.adapter;

import android.view.View;

class PracticeLongClickListener implements View.OnLongClickListener {
    final PracticeViewHolder holder;

    PracticeLongClickListener(PracticeViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View v) {
        holder.creator.adapter.selectedPosition = holder.position;
        holder.creator.adapter.notifyDataSetChanged();
        // Returning true consumes the long press, so the row's plain click listener does not also
        // fire.
        return true;
    }
}
