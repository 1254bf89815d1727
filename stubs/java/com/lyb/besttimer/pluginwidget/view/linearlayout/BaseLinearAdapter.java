// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): an adapter that fills a
// plain LinearLayout with one row per item, like a RecyclerView adapter but without recycling. The
// view that shows it hands over its LinearLayout with attachTo.
package com.lyb.besttimer.pluginwidget.view.linearlayout;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseLinearAdapter {

    private LinearLayout linearLayout;
    private final List<LinearViewHolder> holders = new ArrayList<>();

    public abstract int getItemCount();

    public abstract LinearViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(LinearViewHolder holder, int position);

    /** Shows the items in the given layout from now on, replacing what it held. */
    public void attachTo(LinearLayout linearLayout) {
        this.linearLayout = linearLayout;
        notifyDataSetChanged();
    }

    /** Rebuilds every row. */
    public void notifyDataSetChanged() {
        if (linearLayout == null) {
            return;
        }
        linearLayout.removeAllViews();
        holders.clear();
        for (int i = 0; i < getItemCount(); i++) {
            insertRow(i);
        }
    }

    /** Adds rows for itemCount new items from positionStart and rebinds the rows after them. */
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        if (linearLayout == null) {
            return;
        }
        for (int i = positionStart; i < positionStart + itemCount; i++) {
            insertRow(i);
        }
        for (int i = positionStart + itemCount; i < holders.size(); i++) {
            onBindViewHolder(holders.get(i), i);
        }
    }

    private void insertRow(int position) {
        LinearViewHolder holder = onCreateViewHolder(linearLayout, 0);
        holders.add(position, holder);
        linearLayout.addView(holder.itemView, position);
        onBindViewHolder(holder, position);
    }
}
