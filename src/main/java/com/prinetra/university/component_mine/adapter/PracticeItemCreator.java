/*
 * Factory the practice adapter uses to make each row holder. It gives every holder a link back to
 * the adapter, so the holder's listeners can read and change the shared selectedPosition.
 */
package com.prinetra.university.component_mine.adapter;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.ViewHolderFactory;

final class PracticeItemCreator extends ViewHolderFactory {
    final CollectPracticeAdapter adapter;

    PracticeItemCreator(CollectPracticeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public BindingHolder createHolder() {
        return new PracticeViewHolder(this);
    }
}
