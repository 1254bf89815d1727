/*
 * Lists collected practice items (RaiseProblemBean) in a vertical RecyclerView, where at most one
 * row shows a remove overlay, chosen by selectedPosition. setUpList sets the row layout, the
 * holder factory, the spacing and the adapter. setData appends or replaces items and removeById
 * drops them. Both reset the selection, because row positions change when items change.
 */
package com.prinetra.university.component_mine.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.RaiseProblemBean;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.Iterator;
import java.util.List;

public class CollectPracticeAdapter extends BaseListAdapter {
    // Position of the item showing the remove overlay, -1 for none
    int selectedPosition = -1;
    
    public static void setUpList(RecyclerView rv) {
        CollectPracticeAdapter adapter = new CollectPracticeAdapter();
        adapter.setLayout(R.layout.mine_item_collect_practice);
        adapter.setHolderFactory(new PracticeItemCreator(adapter));

        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        final int pixelSize = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_20);
        // Earlier decorations are cleared first, so calling setUpList again on the same
        // RecyclerView does not stack extra spacing.
        while (rv.getItemDecorationCount() > 0) {
            rv.removeItemDecorationAt(0);
        }
        // One spacing decoration sized from dimen_20, with null in the divider slot.
        rv.addItemDecoration(new SpacingItemDecoration(0, 0, 0, pixelSize, null));

        rv.setAdapter(adapter);
    }

    public void removeById(String id){
        // The selection is reset before removing. If row 3 was selected and row 1 is removed, the
        // old value would put the overlay on a different item.
        selectedPosition = -1;
        final List<ListItem> items = getItems();
        // Removing through the iterator lets matches be dropped during the loop. Every item with
        // an equal id is removed, not just the first; TextUtils.equals also treats two null ids as
        // equal.
        for (Iterator<ListItem> iterator = items.iterator(); iterator.hasNext(); ) {
            ListItem item = iterator.next();

            RaiseProblemBean bean = (RaiseProblemBean) item.getData();
            if (TextUtils.equals(bean.getId(), id)) {
                iterator.remove();
            }
        }

        notifyDataSetChanged();
    }

    public void setData(List<RaiseProblemBean> list, boolean isRefresh) {
        selectedPosition = -1;
        // Without a refresh, the new items are appended after the current ones.
        if(isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(list));
        notifyDataSetChanged();
    }
}
