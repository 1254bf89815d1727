/*
 * Sends every kind of adapter data change, whether full or by range, to the one method
 * notifyChanged.
 */
package com.prinetra.university.plugwidget.observer;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hears every change of an adapter's data in one place, notifyChanged.
 */
public class DataChangeObserver extends RecyclerView.AdapterDataObserver {

    /**
     * Does nothing here, so a subclass overrides it; positions and counts are dropped, so it
     * cannot tell which items changed.
     */
    public void notifyChanged() {
    }

    @Override
    public void onChanged() {
        notifyChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        notifyChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        notifyChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        notifyChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        notifyChanged();
    }
}
