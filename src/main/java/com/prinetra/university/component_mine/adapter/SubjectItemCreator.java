/*
 * Factory the subject adapter uses for row holders. It gives each holder a link back to the
 * adapter for its selection state and click listener.
 */
package com.prinetra.university.component_mine.adapter;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.ViewHolderFactory;

final class SubjectItemCreator extends ViewHolderFactory {
    final SubjectCollectAdapter adapter;

    SubjectItemCreator(SubjectCollectAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public BindingHolder createHolder() {
        return new SubjectViewHolder(this);
    }
}
