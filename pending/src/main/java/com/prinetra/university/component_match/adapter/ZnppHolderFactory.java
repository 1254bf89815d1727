/*
 * Carries the settings shared by all rows of a ZnppDetailAdapter and hands itself to each new
 * ZnppViewHolder. The holder reads the flag, the adapter's filter key, the view's context and the
 * listener from it on bind and on click.
 */
package com.prinetra.university.component_match.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.component_match.view.ZnppListener;

final class ZnppHolderFactory extends BaseListAdapter.ViewHolderFactory {
    final boolean flag;
    final ZnppDetailAdapter adapter;
    final RecyclerView recyclerView;
    final ZnppListener listener;

    ZnppHolderFactory(boolean flag, ZnppDetailAdapter adapter, RecyclerView recyclerView, ZnppListener listener) {
        this.flag = flag;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        return new ZnppViewHolder(this);
    }
}
