/*
 * Lists normal-match beans in a vertical RecyclerView with color_f7f8f9 dividers. It keeps two
 * values shared by all rows, the gl type and the normal info, which the holders read on every
 * bind. setup builds the adapter and its NormalItemHolderFactory, and callers then set the shared
 * values and the list.
 */
package com.prinetra.university.component_match.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_match.R;
import com.prinetra.university.component_match.bean.MatchNormalInfo;
import com.prinetra.university.component_match.bean.MatchNormalKqBean;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDividerDecoration;

import java.util.List;

public class NormalKqAdapter extends BaseListAdapter {

    private String glType;
    private MatchNormalInfo normalInfo;

    /**
     * Each holder reads this to pick the probability class for its row, so all rows get the same
     * class.
     */
    public String getGlType() {
        return glType;
    }


    public MatchNormalInfo getNormalInfo() {
        return normalInfo;
    }


    /**
     * With clear true the rows are replaced, and with false they are appended. This is the only
     * method here that notifies, so set the gl type and normal info before calling it.
     */
    public void setNormalKqList(List<MatchNormalKqBean> kqBeans, boolean clear) {
        if (clear) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(kqBeans));
        notifyDataSetChanged();
    }

    /**
     * Doesn't notify, so rows already shown keep their old class until they are rebound.
     */
    public void setGlType(String glType) {
        this.glType = glType;
    }

    public void setNormalInfo(MatchNormalInfo normalInfo) {
        this.normalInfo = normalInfo;
    }


    /**
     * The adapter isn't returned, so callers reach it through recyclerView.getAdapter().
     */
    public static void setup(RecyclerView recyclerView, boolean firstFlag) {
        Context context = recyclerView.getContext();
        final NormalKqAdapter adapter = new NormalKqAdapter();
        adapter.setLayout(R.layout.match_item_normal_kq_detail);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        int width = CommonUtils.getDimensionPixelSize2(com.prinetra.university.common_work.R.dimen.dimen_10);
        ColorDivider colorDivider = new ColorDivider(ColorUtils.getColor(R.color.color_f7f8f9));
        ColorDividerDecoration decoration = new ColorDividerDecoration(0, 0, 0, width, colorDivider);
        recyclerView.addItemDecoration(decoration);
        adapter.setHolderFactory(new NormalItemHolderFactory(firstFlag, adapter, recyclerView, context));
    }
}
