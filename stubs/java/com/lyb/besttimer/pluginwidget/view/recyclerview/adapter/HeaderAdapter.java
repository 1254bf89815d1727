// Stands in for the pluginwidget library (com.lyb.besttimer.pluginwidget): wraps an adapter and
// puts header rows before its rows and footer rows after them.
package com.lyb.besttimer.pluginwidget.view.recyclerview.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderAdapter<A extends RecyclerView.Adapter> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;

    private final A adapter;

    public HeaderAdapter(A adapter) {
        this.adapter = adapter;
        // Any change in the wrapped adapter redraws the whole list, headers included.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /** The wrapped adapter. */
    public A getWrappedAdapter() {
        return adapter;
    }

    public abstract int getHeaderCount();

    public abstract int getFooterCount();

    /** Creates a footer holder. */
    public abstract RecyclerView.ViewHolder onCreateFooterViewHolder(ViewGroup parent, int viewType);

    /** Creates a header holder. */
    public abstract RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    /** Binds the footer at the given footer index. */
    public abstract void onBindFooterViewHolder(RecyclerView.ViewHolder holder, int position);

    /** Binds the header at the given header index. */
    public abstract void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return getHeaderCount() + adapter.getItemCount() + getFooterCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderCount();
        if (position < headers) {
            return TYPE_HEADER;
        }
        int inner = adapter.getItemCount();
        if (position >= headers + inner) {
            return TYPE_FOOTER;
        }
        return adapter.getItemViewType(position - headers);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            return onCreateHeaderViewHolder(parent, viewType);
        }
        if (viewType == TYPE_FOOTER) {
            return onCreateFooterViewHolder(parent, viewType);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int headers = getHeaderCount();
        int inner = adapter.getItemCount();
        if (position < headers) {
            onBindHeaderViewHolder(holder, position);
        } else if (position >= headers + inner) {
            onBindFooterViewHolder(holder, position - headers - inner);
        } else {
            adapter.onBindViewHolder(holder, position - headers);
        }
    }
}
