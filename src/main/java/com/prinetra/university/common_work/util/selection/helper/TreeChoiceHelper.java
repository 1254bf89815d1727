/*
 * Lists ParentChildNode rows whose choices belong to the selection's current item, and edits the
 * shared SelectionState when a row is tapped. The constructor builds a BaseListAdapter whose
 * anonymous holders read the chosen items and chosen nodes to mark a row as chosen. The same
 * holders' click handler adds entries to those lists or removes them. A whole item is recorded in
 * chosenItems and a single child in chosenNodes; a node with an empty id stands for all of the
 * current item's children. After each tap every row is redrawn and selection.clearSelection is
 * called.
 */
package com.prinetra.university.common_work.util.selection.helper;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.BR;
import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.selection.model.ItemBinder;
import com.prinetra.university.common_work.util.selection.model.ItemListUtils;
import com.prinetra.university.common_work.util.selection.model.NodeListUtils;
import com.prinetra.university.common_work.util.selection.model.ParentChildNode;
import com.prinetra.university.common_work.util.selection.model.SelectionState;
import com.prinetra.university.common_work.util.selection.model.SelfIdentifiable;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TreeChoiceHelper {
    private RecyclerView recyclerView;
    /**
     * Shared with the caller; taps change the lists its getters return, and rows read them again
     * on each bind.
     */
    private SelectionState selection;

    public TreeChoiceHelper(RecyclerView recyclerView, int layoutId, ItemBinder itemBinder, SelectionState selection) {
        this.recyclerView = recyclerView;
        this.selection = selection;

        BaseListAdapter baseListAdapter = new BaseListAdapter();
        baseListAdapter.setLayout(layoutId);
        baseListAdapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BaseListAdapter.BindingHolder createHolder() {
                return new BaseListAdapter.BindingHolder() {
                    private ViewDataBinding binding;

                    private boolean isChecked(ParentChildNode selectedNode) {
                        SelfIdentifiable currItem = selection.getCurrentItem();
                        List<SelfIdentifiable> allItems = selection.getItems();
                        selection.getAllNodes();
                        List<SelfIdentifiable> chosenItems = selection.getChosenItems();
                        List<ParentChildNode> chosenNodes = selection.getChosenNodes();

                        if (TextUtils.isEmpty(selectedNode.getSelfId())) {
                            if(TextUtils.isEmpty(currItem.getSelfId())) {
                                return allItems.size() == chosenItems.size();
                            }
                            else {
                                return ItemListUtils.containsItem(allItems, currItem);
                            }
                        } else {
                            if(ItemListUtils.containsItem(chosenItems, currItem)) {
                                return true;
                            }
                            if(NodeListUtils.containsNode(chosenNodes, selectedNode)) {
                                return true;
                            }

                            return false;
                        }
                    }

                    // Decides whether a row shows as chosen for the current item. The all-children
                    // row (empty id) is chosen in two cases: the current item has an empty id and
                    // every item is chosen, or the current item itself is in chosenItems. A child
                    // row is chosen when the whole current item is chosen, or when an equal node
                    // (same parent id and self id) is in chosenNodes.
                    private boolean isSelectable(ParentChildNode selectedNode) {
                        SelfIdentifiable currItem = selection.getCurrentItem();
                        List<SelfIdentifiable> allItems = selection.getItems();
                        selection.getAllNodes();
                        List<SelfIdentifiable> chosenItems = selection.getChosenItems();
                        List<ParentChildNode> chosenNodes = selection.getChosenNodes();

                        if (TextUtils.isEmpty(selectedNode.getSelfId())) {
                            if (TextUtils.isEmpty(currItem.getSelfId())) {
                                // Counts only: 3 items and 3 chosen items are taken as everything
                                // chosen.
                                return allItems.size() == chosenItems.size();
                            }
                            else {
                                return ItemListUtils.containsItem(chosenItems, currItem);
                            }
                        } else {
                            if(ItemListUtils.containsItem(chosenItems, currItem)) {
                                return true;
                            }
                            if(NodeListUtils.containsNode(chosenNodes, selectedNode)) {
                                return true;
                            }

                            return false;
                        }
                    }

                    @Override
                    public void bind(List<ListItem> data, ListItem item, int pos) {
                        super.bind(data, item, pos);

                        ParentChildNode parentChildNode = (ParentChildNode) item.getData();

                        // The node is passed as the item argument, with null as the node argument;
                        // the selectable flag is what varies from row to row.
                        itemBinder.bind(binding, false, isSelectable(parentChildNode), item.getData(), null);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binder) {
                        this.binding = binder;
                        binder.setVariable(BR.click, new ViewClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View action) {
                                // All lists and the current item are read at tap time, not when
                                // the row was bound.
                                SelfIdentifiable currItem = selection.getCurrentItem();
                                List<SelfIdentifiable> allItems = selection.getItems();
                                List<ParentChildNode> allNodes = selection.getAllNodes();
                                List<SelfIdentifiable> chosenItems = selection.getChosenItems();
                                List<ParentChildNode> chosenNodes = selection.getChosenNodes();

                                // item is the holder's currently bound row.
                                ParentChildNode selectedNode = (ParentChildNode) item.getData();

                                // Tapping a row that already shows as chosen takes it out; tapping
                                // any other row puts it in.
                                if (isSelectable(selectedNode)) {
                                    // Deselect the clicked node
                                    if (currItem != null) {
                                        if (TextUtils.isEmpty(selectedNode.getSelfId())) {
                                            if (TextUtils.isEmpty(currItem.getSelfId())) {
                                                // The current item has no id, so clearing both lists
                                                // deselects everything.
                                                chosenItems.clear();
                                                chosenNodes.clear();
                                            }
                                            else {
                                                // Removes the whole-item entry, then every chosen
                                                // child of the current item, meaning each node whose
                                                // parent id equals its id.
                                                ItemListUtils.removeItem(chosenItems, currItem);
                                                Iterator<ParentChildNode> nodeIterator = chosenNodes.iterator();
                                                while (nodeIterator.hasNext()) {
                                                    if (TextUtils.equals(nodeIterator.next().getParentId(), currItem.getSelfId())) {
                                                        nodeIterator.remove();
                                                    }
                                                }
                                            }
                                        } else {
                                            // The whole item was chosen, so it is replaced by each
                                            // of the other nodes. With allNodes a, b and c and b
                                            // tapped, the chosen nodes become a and c, matched by
                                            // self id.
                                            if(ItemListUtils.containsItem(chosenItems, currItem)) {
                                                ItemListUtils.removeItem(chosenItems, currItem);
                                                for (ParentChildNode node : allNodes) {
                                                    if(!TextUtils.equals(selectedNode.getSelfId(), node.getSelfId())) {
                                                        chosenNodes.add(node);
                                                    }
                                                }
                                            }
                                            else {
                                                // Only this child was chosen, so only this equal
                                                // node is removed.
                                                NodeListUtils.removeNode(chosenNodes, selectedNode);
                                            }
                                        }
                                    }
                                } else {
                                    // Select the clicked node
                                    if (currItem != null) {
                                        // Single mode: choosing a child replaces every earlier
                                        // choice with just that node. Tapping the all-children row
                                        // changes nothing here.
                                        if(!selection.isMultiple()) {
                                            if (!TextUtils.isEmpty(selectedNode.getSelfId())) {
                                                chosenItems.clear();
                                                chosenNodes.clear();
                                                chosenNodes.add(selectedNode);
                                            }
                                        }
                                        else {
                                            if (TextUtils.isEmpty(selectedNode.getSelfId())) {
                                                if (TextUtils.isEmpty(currItem.getSelfId())) {
                                                    // All-children row with an id-less current item:
                                                    // every item becomes chosen and the child entries
                                                    // are dropped.
                                                    chosenItems.clear();
                                                    chosenItems.addAll(allItems);
                                                    chosenNodes.clear();
                                                }
                                                else {
                                                    // Removing and then adding keeps exactly one entry
                                                    // for the current item. Its child entries are then
                                                    // dropped, since isSelectable already treats every
                                                    // child of a wholly chosen item as chosen.
                                                    ItemListUtils.removeItem(chosenItems, currItem);
                                                    chosenItems.add(currItem);
                                                    Iterator<ParentChildNode> iterator = chosenNodes.iterator();

                                                    while (iterator.hasNext()) {
                                                        ParentChildNode node = iterator.next();
                                                        if(TextUtils.equals(node.getParentId(), currItem.getSelfId())) {
                                                            iterator.remove();
                                                        }
                                                    }
                                                }
                                            } else {
                                                // Either way the tapped node is added; when the
                                                // current item was chosen whole, that entry is taken
                                                // out first.
                                                if(ItemListUtils.containsItem(chosenItems, currItem)) {
                                                    ItemListUtils.removeItem(chosenItems, currItem);
                                                    chosenNodes.add(selectedNode);
                                                }
                                                else {
                                                    chosenNodes.add(selectedNode);
                                                }
                                            }
                                        }
                                    }
                                }

                                // Redraws every row so isSelectable is checked against the edited
                                // lists, then calls clearSelection on the state.
                                baseListAdapter.notifyDataSetChanged();
                                selection.clearSelection();
                                SensorsDataAutoTrackHelper.trackViewOnClick(action);
                            }
                        });
                    }
                };
            }
        });

        recyclerView.setAdapter(baseListAdapter);
    }

    /**
     * Returns every listed node with a non-empty id, meaning all rows except an all-children row;
     * the chosen lists are not consulted.
     */
    public List<ParentChildNode> getSelectedNodes() {
        List<ParentChildNode> validItems = new ArrayList<>();
        List<ListItem> listItems = ((BaseListAdapter) recyclerView.getAdapter()).getItems();
        for (ListItem listItem : listItems) {
            ParentChildNode selfIdentifiable = (ParentChildNode) listItem.getData();
            if(TextUtils.isEmpty(selfIdentifiable.getSelfId())) continue;
            validItems.add(selfIdentifiable);
        }
        return validItems;
    }

    public void setItems(List<? extends ParentChildNode> items, ParentChildNode headerItem) {
        List<ParentChildNode> listItems = new ArrayList<>();
        // A header, when given, goes at index 0, before the items.
        if (headerItem != null) {
            listItems.add(headerItem);
        }
        listItems.addAll(items);
        BaseListAdapter adapter = (BaseListAdapter) recyclerView.getAdapter();
        adapter.setList(ListItem.ofList(listItems));
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows exactly one row, or an empty list when item is null.
     */
    public void setSingleItem(ParentChildNode item) {
        List<ParentChildNode> listItems = new ArrayList<>();
        if (item != null) {
            listItems.add(item);
        }

        BaseListAdapter adapter = (BaseListAdapter) recyclerView.getAdapter();
        adapter.setList(ListItem.ofList(listItems));
        adapter.notifyDataSetChanged();
    }
}
