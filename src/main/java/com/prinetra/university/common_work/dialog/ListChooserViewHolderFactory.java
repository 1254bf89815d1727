/*
 * Creates list chooser row holders, which reach the popup's selectedItem and callback through this
 * factory's chooser field.
 */
package com.prinetra.university.common_work.dialog;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;

class ListChooserViewHolderFactory extends BaseListAdapter.ViewHolderFactory {
    final DialogListChooser chooser;

    ListChooserViewHolderFactory(DialogListChooser chooser) {
        this.chooser = chooser;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        return new ListChooserItemHolder(this);
    }
}
