/*
 * Creates VideoRecordViewHolder instances and gives each the adapter and the isHistory flag, which
 * the holders and their listeners reach through holder.factory.
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;

final class VideoRecordClickListenerFactory extends BaseListAdapter.ViewHolderFactory {
    final RaiseVideoRecordAdapter adapter;
    final boolean isHistory;

    VideoRecordClickListenerFactory(RaiseVideoRecordAdapter adapter, boolean isHistory) {
        this.adapter = adapter;
        this.isHistory = isHistory;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        return new VideoRecordViewHolder(this);
    }

}
