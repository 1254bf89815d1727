/*
 * Carries what every NormalItemHolder of one list reads: the first flag, the owning adapter, the
 * RecyclerView and the context. The adapter supplies the gl type and the normal info. Each created
 * holder keeps a reference to this factory.
 */
package com.prinetra.university.component_match.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;

final class NormalItemHolderFactory extends BaseListAdapter.ViewHolderFactory {

    final boolean firstFlag;
    final NormalKqAdapter adapter;
    final RecyclerView recyclerView;
    final Context context;

    NormalItemHolderFactory(boolean firstFlag, NormalKqAdapter adapter, RecyclerView recyclerView, Context context) {
        this.firstFlag = firstFlag;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.context = context;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        return new NormalItemHolder(this);
    }

}
