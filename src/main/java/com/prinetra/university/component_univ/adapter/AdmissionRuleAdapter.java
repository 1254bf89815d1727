/*
 * Builds a single-column list of admission-rule rows, one per string, inside a given RecyclerView.
 * setupRules sets the layout, holder factory, divider and adapter in one call. Callers then push
 * data through replaceItems, which swaps the whole list.
 */
package com.prinetra.university.component_univ.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_univ.R;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;

import java.util.List;

public class AdmissionRuleAdapter extends BaseListAdapter {





    public static void setupRules(RecyclerView rv, String proId, String provinceName, boolean isArt) {
        AdmissionRuleAdapter adapter = new AdmissionRuleAdapter();
        adapter.setLayout(R.layout.univ_item_rule);
        // These three values go into the factory and from there to the click handler of every row.
        adapter.setHolderFactory(new AdmissionRuleFactory(proId, provinceName,isArt));
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        // The offsets are all zero, and the two dimen_1 sizes come with a ColorDivider in
        // color_eeeeee, so rows are split by thin divider lines.
        rv.addItemDecoration(new SpacingItemDecoration(0, 0, 0, 0, 0, 0,
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1),
                CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1),
                new ColorDivider(ColorUtils.getColor(R.color.color_eeeeee))));
        rv.setAdapter(adapter);
    }

    /**
     * Clears, refills and then redraws everything; an empty list leaves no rows.
     */
    public void replaceItems(List<String> items) {
        getItems().clear();
        addItems(ListItem.ofList(items));
        notifyDataSetChanged();
    }
}
