/*
 * Creates university row holders that share this factory's adapter and plain flag. Plain is fixed
 * at setup and, when true, turns off keyword highlighting for every row.
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.ViewHolderFactory;

final class UnivItemFactory extends ViewHolderFactory {

    final UnivListAdapter adapter;
    final boolean plain;

    UnivItemFactory(UnivListAdapter adapter, boolean plain) {
        this.adapter = adapter;
        this.plain = plain;
    }

    @Override
    public BindingHolder createHolder() {
        return new UnivItemHolder(this);
    }
}
