/*
 * Binds one row of a single-choice list. For each item it works out, from the shared
 * SelectionState, whether the item counts as checked and whether it equals the selection's current
 * item, and hands both flags to the ItemBinder. initBinding has to run before bind: it keeps the
 * binding that bind passes on, and it attaches a SingleClickListener to the layout's click
 * variable.
 */
package com.prinetra.university.common_work.util.selection.helper;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.BR;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.selection.model.ItemListUtils;
import com.prinetra.university.common_work.util.selection.model.ParentChildNode;
import com.prinetra.university.common_work.util.selection.model.SelfIdentifiable;

import java.util.List;

class SingleChoiceHolder extends BaseListAdapter.BindingHolder {
    final SingleChoiceFactory factory;
    private ViewDataBinding binding;

    SingleChoiceHolder(SingleChoiceFactory factory) {
        this.factory = factory;
    }

    /**
     * An item with an id is checked when it is among the chosen items, or when any chosen node
     * names it as parent. For example, a chosen node with parent "a" checks the item whose id is
     * "a".
     */
    private boolean isChecked(SelfIdentifiable selectedItem) {
        factory.selection.getCurrentItem();
        List<SelfIdentifiable> allItems = factory.selection.getItems();
        factory.selection.getAllNodes();
        List<SelfIdentifiable> chosenItems = factory.selection.getChosenItems();
        List<ParentChildNode> chosenNodes = factory.selection.getChosenNodes();

        // An item with an empty id stands for all items
        if (TextUtils.isEmpty(selectedItem.getSelfId())) {
            // Only the counts are compared, not the contents: with 5 items and 5 chosen items, the
            // all-items row shows as checked.
            return allItems.size() == chosenItems.size();
        } else {
            if(ItemListUtils.containsItem(chosenItems, selectedItem)) {
                return true;
            }
            for (ParentChildNode childNode : chosenNodes) {
                if(TextUtils.equals(childNode.getParentId(), selectedItem.getSelfId())) {
                    return true;
                }
            }

            return false;
        }
    }

    /**
     * True when the row's id equals the id of the selection's current item; the click listener
     * uses this to choose between clearing the position and setting it.
     */
    final boolean isSelectable(SelfIdentifiable selectedItem) {
        SelfIdentifiable currItem = factory.selection.getCurrentItem();
        return ItemListUtils.isSameItem(selectedItem, currItem);
    }

    @Override
    public void bind(List<ListItem> data, ListItem item, int pos) {
        super.bind(data, item, pos);

        SelfIdentifiable selectedItem = (SelfIdentifiable) item.getData();

        // The node argument is always null for single-choice rows.
        factory.binder.bind(binding, isChecked(selectedItem), isSelectable(selectedItem), selectedItem, null);
    }

    @Override
    public void initBinding(ViewDataBinding binder) {
        this.binding = binder;
        binder.setVariable(BR.click, new SingleClickListener(this));
    }
}
