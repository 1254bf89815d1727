/*
 * Builds the detail-list adapter for ZnppBean rows and returns it, so the caller can feed it data
 * through updateList. setupDetailList attaches the adapter, a vertical layout and bottom spacing
 * from dimen_10. It also sets a ZnppHolderFactory that carries the flag, adapter, view and
 * listener to every row holder. Each holder reads filterKey when it binds, to choose the gl-type
 * icons and the text colour.
 */
package com.prinetra.university.component_match.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_match.bean.ZnppBean;
import com.prinetra.university.component_match.view.ZnppListener;

import java.util.List;

public class ZnppDetailAdapter extends BaseListAdapter {

    /**
     * Shared by all rows; set it before a rebind so the new icons show.
     */
    private String filterKey;

    public static ZnppDetailAdapter setupDetailList(final RecyclerView recyclerView, final boolean flag,
                                                    final ZnppListener listener) {
        final ZnppDetailAdapter adapter = new ZnppDetailAdapter();
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        int bottom = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_10);
        recyclerView.addItemDecoration(new com.lyb.besttimer.pluginwidget.view.recyclerview.c.a_2(0, 0, 0, bottom,
                new com.lyb.besttimer.pluginwidget.view.recyclerview.c.b_2(ColorUtils.getColor(com.prinetra.university.component_match.R.color.color_f7f8f9))));
        adapter.setLayout(com.prinetra.university.component_match.R.layout.match_gd_item_detail_list);
        adapter.setHolderFactory(new ZnppHolderFactory(flag, adapter, recyclerView, listener));
        return adapter;
    }

    public String getFilterKey() {
        return filterKey;
    }

    public void setFilterKey(String filterKey) {
        this.filterKey = filterKey;
    }

    public ZnppDetailAdapter() {

    }

    /**
     * When updateFilter is true, the rows are replaced; when it is false, the new page is
     * appended. Starting from 10 rows, a false call with 5 beans leaves 15 rows, while a true call
     * leaves 5.
     */
    public void updateList(List<ZnppBean> bean, boolean updateFilter) {
        if (updateFilter) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(bean));
        notifyDataSetChanged();
    }
}
