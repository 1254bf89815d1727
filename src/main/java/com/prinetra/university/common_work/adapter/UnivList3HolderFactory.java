/*
 * Makes the rows of UnivListAdapter3: each createHolder call returns a new UnivViewHolder holding
 * this factory, through which it reaches keyword and adapter.
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;

final class UnivList3HolderFactory extends BaseListAdapter.ViewHolderFactory {
    final String keyword;
    final UnivListAdapter3 adapter;

    UnivList3HolderFactory(String keyword, UnivListAdapter3 adapter) {
        this.keyword = keyword;
        this.adapter = adapter;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        return new UnivViewHolder(this);
    }
}
