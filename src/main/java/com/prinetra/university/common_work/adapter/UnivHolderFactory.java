/*
 * Carries one list's settings: the tracking flag, an optional click listener, the owning adapter
 * and twoLine. It passes itself to each UnivBindingHolder it creates, so all rows share these
 * settings.
 */
package com.prinetra.university.common_work.adapter;

import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;

final class UnivHolderFactory extends BaseListAdapter.ViewHolderFactory {
    final boolean track;
    final ItemClickListener<Univ> listener;
    /**
     * Holders read the adapter's keyword and boldName through this field whenever they bind.
     */
    final UnivListAdapter2 adapter;
    final boolean twoLine;

    UnivHolderFactory(boolean track, ItemClickListener<Univ> listener, UnivListAdapter2 adapter, boolean twoLine) {
        this.track = track;
        this.listener = listener;
        this.adapter = adapter;
        this.twoLine = twoLine;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        return new UnivBindingHolder(this);
    }
}
