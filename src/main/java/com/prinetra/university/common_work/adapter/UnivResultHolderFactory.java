/*
 * Creates one UnivResultViewHolder per call. Each holder shares this factory to reach the adapter
 * and the showEndTip flag that bindUnivItem uses to choose the location format.
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;

final class UnivResultHolderFactory extends BaseListAdapter.ViewHolderFactory {
    final UnivResultAdapter adapter;
    final boolean showEndTip;

    UnivResultHolderFactory(UnivResultAdapter univResultAdapter, boolean b) {
        adapter = univResultAdapter;
        showEndTip = b;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        return new UnivResultViewHolder(this);
    }
}
