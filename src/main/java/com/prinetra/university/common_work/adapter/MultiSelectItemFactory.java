/*
 * Creates multi-select row holders, each given this factory so the holder and its click listener
 * reach the same MultiSelectAdapter and its selection state.
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.ViewHolderFactory;

final class MultiSelectItemFactory extends ViewHolderFactory {
    final MultiSelectAdapter adapter;

    MultiSelectItemFactory(MultiSelectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public BindingHolder createHolder() {
        return new MultiSelectItemHolder(this);
    }

}
