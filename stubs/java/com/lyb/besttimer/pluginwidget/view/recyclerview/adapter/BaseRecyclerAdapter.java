// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget), which no registry
// serves: a RecyclerView adapter that remembers the RecyclerView it is attached to.
package com.lyb.besttimer.pluginwidget.view.recyclerview.adapter;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerAdapter<H extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<H> {

    private RecyclerView recyclerView;

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        if (this.recyclerView == recyclerView) {
            this.recyclerView = null;
        }
    }

    /** The RecyclerView this adapter (or an adapter wrapping it) is attached to, or null. */
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
