/*
 * Lists collected subjects in a vertical RecyclerView separated by thin colored dividers, where at
 * most one row shows its remove overlay, chosen by selectedPosition. setUpList sets the layout,
 * the holder factory, the decoration and the adapter. setData and removeById change the items and
 * both reset the selection. An optional clickListener is told true after a subject's component
 * navigation reports success.
 */
package com.prinetra.university.component_mine.adapter;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.bean.Subject;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_mine.R;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;

import java.util.Iterator;
import java.util.List;

public class SubjectCollectAdapter extends BaseListAdapter {
    // Position of the item showing the remove overlay, -1 for none
    int selectedPosition = -1;

    /**
     * This may stay null; SubjectComponentCallback checks it before calling.
     */
    ItemClickListener<Boolean> clickListener;
    
    public static void setUpList(RecyclerView rv) {
        SubjectCollectAdapter adapter = new SubjectCollectAdapter();
        adapter.setLayout(R.layout.mine_item_collect_special);
        adapter.setHolderFactory(new SubjectItemCreator(adapter));

        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        final int pixelSize = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1);
        // Prior decorations are removed, so calling setUpList twice does not add a second set of
        // dividers.
        while (rv.getItemDecorationCount() > 0) {
            rv.removeItemDecorationAt(0);
        }
        // Spacing of dimen_1, paired with a ColorDivider in color_eeeeee.
        rv.addItemDecoration(new SpacingItemDecoration(0, 0, 0, pixelSize
                , new ColorDivider(ColorUtils.getColor(R.color.color_eeeeee))));

        rv.setAdapter(adapter);
    }

    public void removeById(String id){
        // The selection is cleared because removals shift positions; otherwise the overlay could
        // land on a different subject.
        selectedPosition = -1;
        final List<ListItem> items = getItems();
        // Removing through the iterator lets matches be dropped during the loop, and every subject
        // with an equal id is removed.
        for (Iterator<ListItem> iterator = items.iterator(); iterator.hasNext(); ) {
            ListItem item = iterator.next();

            Subject bean = (Subject) item.getData();
            if (TextUtils.equals(bean.getId(), id)) {
                iterator.remove();
            }
        }

        notifyDataSetChanged();
    }

    public void setClickListener(ItemClickListener<Boolean> clickListener) {
        this.clickListener = clickListener;
    }

    public void setData(List<Subject> list, boolean isRefresh) {
        selectedPosition = -1;
        // A refresh replaces the list; otherwise the new subjects are appended after the current
        // ones.
        if(isRefresh) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(list));
        notifyDataSetChanged();
    }
}
