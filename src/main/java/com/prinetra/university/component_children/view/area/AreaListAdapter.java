/*
 * Turns a RecyclerView into a vertical list of area rows and fills it with areas. setupList sets
 * the layout manager, the divider decoration, the row layout and a holder factory that carries the
 * click listener. setAreas then replaces the contents.
 */
package com.prinetra.university.component_children.view.area;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.ChildAreaBean;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;

import java.util.List;

public class AreaListAdapter extends BaseListAdapter {

    public static void setupList(RecyclerView recyclerView, ItemClickListener<ChildAreaBean> itemClickListener) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Separates rows with a color_eeeeee divider, sized from the dimen_1 dimension.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1), CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1),
                0, 0, 0, 0,
                new ColorDivider(ColorUtils.getColor(R.color.color_eeeeee))));
        BaseListAdapter adapter = new AreaListAdapter();
        adapter.setLayout(R.layout.child_item_area);
        // Every row holder created by this factory reaches the same listener through it.
        adapter.setHolderFactory(new AreaViewHolderFactory(itemClickListener));
        recyclerView.setAdapter(adapter);
    }

    public void setAreas(List<ChildAreaBean> areas) {
        setList(ListItem.ofList(areas));
        // The list is replaced wholesale, so a full data-set change is signalled instead of
        // per-row updates.
        notifyDataSetChanged();
    }
}
