/*
 * Supplies the list adapter with holders for single-choice lists. Each holder it creates gets this
 * factory, so every row reaches the same helper, selection state and item binder kept in the
 * fields below.
 */
package com.prinetra.university.common_work.util.selection.helper;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.util.selection.model.ItemBinder;
import com.prinetra.university.common_work.util.selection.model.SelectionState;

class SingleChoiceFactory extends BaseListAdapter.ViewHolderFactory {
    final SingleChoiceHelper helper;
    final SelectionState selection;
    final ItemBinder binder;

    SingleChoiceFactory(SingleChoiceHelper helper, SelectionState selection, ItemBinder itemBinder) {
        this.helper = helper;
        this.selection = selection;
        this.binder = itemBinder;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        return new SingleChoiceHolder(this);
    }
}
