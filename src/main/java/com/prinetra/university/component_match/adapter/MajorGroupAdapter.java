/*
 * Lists major-group beans in a vertical RecyclerView with transparent dividers between rows.
 * setupList builds one MajorGroupKqController over contentView and passes it to a
 * MajorGroupHolderFactory, together with the three show flags, the source string and the context,
 * so every row holder shares them. setMajorGroups then fills the list or appends to it.
 */
package com.prinetra.university.component_match.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchMajorGroupKqBean;
import com.prinetra.university.component_match.controller.MajorGroupKqController;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDividerDecoration;

import java.util.List;

public class MajorGroupAdapter extends BaseListAdapter {

    public static void setupList(View contentView, RecyclerView recyclerView, String source, boolean showSecondInfo, boolean showFirstInfo, boolean showThirdInfo) {

        Context context = recyclerView.getContext();
        // One controller is created for each list and shared by all its holders. A group click
        // later updates it through MajorGroupLoadCallback.
        MajorGroupKqController controller = new MajorGroupKqController(context, contentView, showSecondInfo, showFirstInfo, showThirdInfo);
        MajorGroupAdapter adapter = new MajorGroupAdapter();
        adapter.setLayout(R.layout.match_item_major_group_kq);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        int width = CommonUtils.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_10);
        ColorDivider colorDivider = new ColorDivider(Color.TRANSPARENT);
        // The divider colour is transparent, so anything the decoration draws between rows is
        // invisible. Its width is the dimen_10 size in pixels.
        ColorDividerDecoration decoration = new ColorDividerDecoration(0, 0, 0, width, colorDivider);
        recyclerView.addItemDecoration(decoration);
        // The flag order differs from setupList's parameters: the factory takes first, third, then
        // second.
        adapter.setHolderFactory(new MajorGroupHolderFactory
                (showFirstInfo, showThirdInfo, showSecondInfo, recyclerView, context, source, controller));

    }


    /**
     * With clear true the list is replaced. With false the new beans are added after the existing
     * rows. The adapter is not returned by setupList, so callers reach it through the
     * RecyclerView.
     */
    public void setMajorGroups(List<MatchMajorGroupKqBean> majorGroups, boolean clear) {
        if (clear) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(majorGroups));
        notifyDataSetChanged();
    }


}
