/*
 * Shows a list of schools. setupSchoolList gives a RecyclerView a vertical linear layout, a
 * dimen_1 divider in color_eeeeee, the school item layout, and a SchoolHolderFactory that holds
 * the click listener. refreshData then fills the list, either from scratch or by appending.
 */
package com.prinetra.university.component_children.e;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_children.R;
import com.prinetra.university.component_children.bean.ChildSchoolBean;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;

import java.util.List;

public class SchoolAdapter extends BaseListAdapter {
    public static void setupSchoolList(RecyclerView ry_main, ItemClickListener<ChildSchoolBean> clickListener) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ry_main.getContext());
        ry_main.setLayoutManager(linearLayoutManager);
        ry_main.addItemDecoration(new SpacingItemDecoration(0, 0, 0,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1),
                new ColorDivider(ColorUtils.getColor(R.color.color_eeeeee))));
        // Each setup call makes a new adapter and adds another divider decoration, so calling it
        // twice on one RecyclerView stacks dividers.
        BaseListAdapter adapter = new SchoolAdapter();
        adapter.setLayout(R.layout.child_item_school);
        adapter.setHolderFactory(new SchoolHolderFactory(clickListener));
        ry_main.setAdapter(adapter);
    }

    /**
     * With 20 rows shown and 10 new items, reset false gives 30 rows and reset true gives 10;
     * everything is redrawn either way.
     */
    public void refreshData(List<ChildSchoolBean> items, boolean reset) {
        if (reset) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(items));
        notifyDataSetChanged();
    }
}
