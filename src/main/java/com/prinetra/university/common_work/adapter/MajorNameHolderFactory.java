/*
 * Gives every MajorNameHolder it creates the same adapter, which supplies the listener and
 * keyword, and the same ignoreKeyword flag.
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;

final class MajorNameHolderFactory extends BaseListAdapter.ViewHolderFactory {

    final MajorNameAdapter adapter;
    final boolean ignoreKeyword;

    MajorNameHolderFactory(MajorNameAdapter adapter, boolean ignoreKeyword) {
        this.adapter = adapter;
        this.ignoreKeyword = ignoreKeyword;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        return new MajorNameHolder(this);
    }
}
