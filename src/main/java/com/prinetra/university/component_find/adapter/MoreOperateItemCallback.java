/*
 * Turns a choice from the more-operations dialog into an adapter call. The codes are the ones
 * UpdateRecyclerMoreOperateClickListener put on the dialog items, and the row data comes from that
 * listener's captured fields.
 */
package com.prinetra.university.component_find.adapter;

import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.PositionClickListener;

class MoreOperateItemCallback implements PositionClickListener<Integer> {
    final UpdateRecyclerMoreOperateClickListener clickListener;

    MoreOperateItemCallback(final UpdateRecyclerMoreOperateClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(final Integer n, final int n2) {
        // The Integer code is unboxed for the switch, so a null code throws; codes other than 1,
        // 2, 3 and 5 do nothing.
        switch (n) {
            case 5: {
                // Code 5 hands the row's item view to the listener given to setItemClickListener,
                // which must have been set before this item is offered.
                this.clickListener.adapter.itemClickListener.onClick(this.clickListener.itemView);
                break;
            }
            case 3: {
                this.clickListener.adapter.reportUpdate(this.clickListener.position, this.clickListener.update, this.clickListener.holder.iv_moreOperate);
                break;
            }
            case 2: {
                this.clickListener.adapter.toggleFollow(this.clickListener.update);
                break;
            }
            case 1: {
                // Code 1 passes the holder's adapter position, not the list index, as
                // collectUpdate's position.
                this.clickListener.adapter.collectUpdate(this.clickListener.itemView, this.clickListener.holder.iv_moreOperate, this.clickListener.adapterPosition, this.clickListener.update);
                break;
            }
        }
    }
}
