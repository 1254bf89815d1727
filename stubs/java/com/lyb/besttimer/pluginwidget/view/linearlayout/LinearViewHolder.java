// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): the holder of one row
// that a BaseLinearAdapter puts into a LinearLayout; keeps the item and position of its last bind.
package com.lyb.besttimer.pluginwidget.view.linearlayout;

import android.view.View;

public class LinearViewHolder<T> {

    public final View itemView;
    protected T item;
    protected int position;

    public LinearViewHolder(View itemView) {
        this.itemView = itemView;
    }

    /** Subclasses fill their views after calling super. */
    public void bindItem(T item, int position) {
        this.item = item;
        this.position = position;
    }
}
