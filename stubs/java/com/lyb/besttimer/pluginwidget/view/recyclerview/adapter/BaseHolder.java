// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): a ViewHolder that keeps
// the item and the position it was last bound to.
package com.lyb.besttimer.pluginwidget.view.recyclerview.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseHolder<T> extends RecyclerView.ViewHolder {

    /** The item of the last bind; null before the first. */
    protected T item;
    /** The position of the last bind. */
    protected int position;

    public BaseHolder(View itemView) {
        super(itemView);
    }

    /** Subclasses fill their views after calling super. */
    public void bind(T item, int position) {
        this.item = item;
        this.position = position;
    }
}
