/*
 * Creates chooser row holders that keep a reference to this factory, through which they reach the
 * popup's selection, layout mode and listener.
 */
package com.prinetra.university.common_work.dialog;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;

class ChooserViewHolderFactory extends BaseListAdapter.ViewHolderFactory {
    final DialogChooserAttacher attacher;

    ChooserViewHolderFactory(DialogChooserAttacher attacher) {
        this.attacher = attacher;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        return new ChooserItemHolder(this);
    }
}
