/*
 * Shows the user's children as a vertical list. setupChildList wires a RecyclerView with a linear
 * layout, spacing, the item layout and a ChildHolderFactory that carries three click listeners and
 * the activity. refreshData then fills the list or appends to it, and ChildHolder instances built
 * by the factory draw each row.
 */
package com.prinetra.university.component_children.e;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.bean.ChildBean;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_children.R;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

import java.util.List;

public class ChildAdapter extends BaseListAdapter {

    public static void setupChildList(FragmentActivity activity, RecyclerView ry_main, ItemClickListener<ChildBean> relationListener,
                                      ItemClickListener<ChildBean> editListener, ItemClickListener<ChildBean> deleteListener) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ry_main.getContext());
        ry_main.setLayoutManager(linearLayoutManager);
        // One pixel size from dimen_30 is reused for several slots of the SpacingItemDecoration;
        // what each slot means is defined by that class.
        int space = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30);
        ry_main.addItemDecoration(new SpacingItemDecoration(space,
                0, 0, space, space, 0,
                space, space, null));
        // Each call builds a fresh adapter and adds one more decoration, so calling setup again on
        // the same RecyclerView stacks the spacing.
        BaseListAdapter adapter = new ChildAdapter();
        adapter.setLayout(R.layout.child_item_mychild);
        adapter.setHolderFactory(new ChildHolderFactory(relationListener, editListener, deleteListener, activity));
        ry_main.setAdapter(adapter);
    }

    /**
     * With 5 rows shown, reset true plus 3 items leaves 3 rows, while reset false appends them for
     * 8; the whole list is redrawn either way.
     */
    public void refreshData(List<ChildBean> items, boolean reset) {
        if (reset) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(items));
        notifyDataSetChanged();
    }
}
