/*
 * Wraps an UpdateRecyclerAdapter in HeaderAdapter and reports one header and no footers to the
 * base class. Every header holder reuses the single view passed to the constructor, and the header
 * and footer bind hooks do nothing. Attachment to a RecyclerView is forwarded to the wrapped
 * adapter after the base class handles it.
 */
package com.prinetra.university.component_find.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.HeaderAdapter;

// Puts a single fixed header view in front of the wrapped update list.
public class UpdateHeaderAdapter extends HeaderAdapter<UpdateRecyclerAdapter> {

    /**
     * Set once by the constructor; each header holder created below wraps this same View instance.
     */
    private View headerView;

    public UpdateHeaderAdapter(UpdateRecyclerAdapter adapter, View view) {
        super(adapter);
        this.headerView = view;
    }

    @Override
    public RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType) {
        // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(headerView) {
        };
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Forwarded so the wrapped adapter is also told about the RecyclerView; the base class is
        // called first.
        getWrappedAdapter().onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    /**
     * Left empty because the header view's content is set by whoever built it, not on each bind.
     */
    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getHeaderCount() {
        return 1;
    }

    @Override
    public int getFooterCount() {
        return 0;
    }
}
