/*
 * Runs a single-choice list in a RecyclerView. The constructor installs a BaseListAdapter whose
 * holders come from a SingleChoiceFactory that points back at this helper. setItems loads the rows
 * and an initial position. A tap in SingleClickListener writes selectedPosition, then calls
 * performClick and refresh. selectedPosition is the only state shared between helper and rows: it
 * is an index into the adapter's current rows, and -1 means nothing is chosen. The listener passed
 * in is told the chosen item, or null, after each of these changes.
 */
package com.prinetra.university.common_work.util.selection.helper;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.selection.model.ItemBinder;
import com.prinetra.university.common_work.util.selection.model.SelectionState;
import com.prinetra.university.common_work.util.selection.model.SelfIdentifiable;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SingleChoiceHelper {
    private final ItemClickListener<SelfIdentifiable> adapter;
    /**
     * Package-private so SingleClickListener can write it directly; any value outside 0 to size-1,
     * such as -1, makes getSelectedItem return null.
     */
    int selectedPosition = -1;
    private final RecyclerView recyclerView;

    public SingleChoiceHelper(RecyclerView recyclerView, int layoutId, ItemClickListener<SelfIdentifiable> adapter, ItemBinder itemBinder, SelectionState selection) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;

        BaseListAdapter baseListAdapter = new BaseListAdapter();
        baseListAdapter.setLayout(layoutId);
        baseListAdapter.setHolderFactory(new SingleChoiceFactory(this, selection, itemBinder));

        recyclerView.setAdapter(baseListAdapter);
    }

    /**
     * Passes the item at selectedPosition to the listener, or null when the position is out of
     * range; with no listener nothing happens.
     */
    final void performClick() {
        if (adapter != null) {
            SelfIdentifiable selectedItem = getSelectedItem();
            if (selectedItem != null) {
                adapter.onClick(selectedItem);
            } else {
                adapter.onClick(null);
            }
        }
    }

    /**
     * Leaves out rows whose id is empty, such as a header row, so only real items are returned.
     */
    public List<SelfIdentifiable> getValidItems() {
        List<SelfIdentifiable> validItems = new ArrayList<>();
        List<ListItem> listItems = ((BaseListAdapter) recyclerView.getAdapter()).getItems();
        for (ListItem listItem : listItems) {
            SelfIdentifiable selfIdentifiable = (SelfIdentifiable) listItem.getData();
            if(TextUtils.isEmpty(selfIdentifiable.getSelfId())) continue;
            validItems.add(selfIdentifiable);
        }
        return validItems;
    }

    public SelfIdentifiable getSelectedItem() {
        // Reads the adapter's live rows, so the index is checked against the list as it is now,
        // not as it was when the position was stored.
        List<ListItem> listItems = ((BaseListAdapter) recyclerView.getAdapter()).getItems();
        if (selectedPosition >= 0 && selectedPosition < listItems.size()) {
            return (SelfIdentifiable) listItems.get(selectedPosition).getData();
        }
        return null;
    }

    /**
     * The stored position counts the header row: with a header, index 0 is the header and
     * items.get(0) sits at index 1, so a caller passing 1 chooses the first real item.
     */
    public void setItems(List<? extends SelfIdentifiable> items, SelfIdentifiable headerItem, int selectedPosition) {
        List<SelfIdentifiable> listItems = new ArrayList<>();
        // The header item, if given, goes before the others
        if (headerItem != null) {
            listItems.add(headerItem);
        }
        listItems.addAll(items);
        ((BaseListAdapter) recyclerView.getAdapter()).setList(ListItem.ofList(listItems));

        this.selectedPosition = selectedPosition;
        // The listener is notified on every setItems call, including when the position is -1 and
        // it receives null.
        performClick();
        refresh();
    }

    /**
     * Rebinds every row so each holder recomputes its checked and current flags from the shared
     * state.
     */
    public void refresh() {
        recyclerView.getAdapter().notifyDataSetChanged();
    }
}
