/*
 * Shows a list of relation choices. setupRelationList gives a RecyclerView a vertical linear
 * layout, a dimen_1 divider painted in color_eeeeee between rows, the relation item layout, and a
 * RelationHolderFactory that holds the click listener. refreshData swaps in a whole new list each
 * time.
 */
package com.prinetra.university.component_children.e;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.ChildRelationBean;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;

import java.util.List;

public class RelationAdapter extends BaseListAdapter {
    public static void setupRelationList(RecyclerView ry_main, ItemClickListener<ChildRelationBean> clickListener) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ry_main.getContext());
        ry_main.setLayoutManager(linearLayoutManager);
        // The dimen_1 pixel size fills the spacing slot that ColorDivider paints; the meaning of
        // the zero slots comes from SpacingItemDecoration.
        ry_main.addItemDecoration(new SpacingItemDecoration(0, 0, 0
                , CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1), new ColorDivider(ColorUtils.getColor(R.color.color_eeeeee))));
        BaseListAdapter adapter = new RelationAdapter();
        adapter.setLayout(R.layout.child_item_relation);
        adapter.setHolderFactory(new RelationHolderFactory(clickListener));
        ry_main.setAdapter(adapter);
    }

    /**
     * There is no append mode here: setList replaces every row, for example 4 old rows and 2 new
     * items leave 2 rows, then all are redrawn.
     */
    public void refreshData(List<ChildRelationBean> items) {
        setList(ListItem.ofList(items));
        notifyDataSetChanged();
    }
}
