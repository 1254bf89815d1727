/*
 * Backs a four-column grid of text options where several can be chosen, with an optional unlimited
 * item that excludes all others. Selection is a set of positions in the current item list, so it
 * is cleared whenever the list is replaced. Holders and their click listener call isSelected,
 * selectItem and deselectItem. Selecting the unlimited item clears the rest, selecting any other
 * removes it, and emptying the selection puts it back.
 */
package com.prinetra.university.common_work.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultiSelectAdapter extends BaseListAdapter {

    /**
     * 查找不限位置
     *
     * @return 小于0 表示找不到
     */
    private int findUnlimitedPosition() {
        // Returns the first match only; if several beans report unlimited, only the first one is
        // removed or restored by the methods below.
        for (int i = 0; i < getItems().size(); i++) {
            CommonMultiBean bean = (CommonMultiBean) getItems().get(i).getData();
            if (bean.isUnLimited()) {
                return i;
            }
        }
        return -1;
    }

    public static void setUpMultiSelectGrid(RecyclerView recyclerView) {
        MultiSelectAdapter adapter = new MultiSelectAdapter();
        adapter.setLayout(R.layout.common_simple_text_grid_item);
        adapter.setHolderFactory(new MultiSelectItemFactory(adapter));
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        int spacing = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30);
        // All existing decorations are removed, walking from the end so indices stay valid, so
        // repeating this setup on one view leaves a single spacing decoration.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            recyclerView.removeItemDecorationAt(i);
        }
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, spacing, spacing, null));
        recyclerView.setAdapter(adapter);
    }

    /**
     * 已选择的位置
     */
    private Set<Integer> selectedPositions = new HashSet<>();

    final boolean isSelected(int pos) {
        return selectedPositions.contains(pos);
    }

    /**
     * 选择某一项
     *
     * @param pos    位置
     * @param notify 是否刷新
     */
    final void selectItem(int pos, boolean notify) {
        CommonMultiBean bean = (CommonMultiBean) getItems().get(pos).getData();
        // Example with items [unlimited, A, B]: from {0}, selecting B gives {2}, then selecting A
        // gives {1, 2}, and selecting unlimited gives {0} again.
        if (bean.isUnLimited()) {
            selectedPositions.clear();
        } else {
            int unlimited = findUnlimitedPosition();
            if (unlimited >= 0) {
                selectedPositions.remove(unlimited);
            }
        }
        selectedPositions.add(pos);
        // Callers that select several items in a row pass false and refresh once afterwards.
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * 取消选择某一项
     *
     * @param pos 位置
     */
    final void deselectItem(int pos) {
        CommonMultiBean bean = (CommonMultiBean) getItems().get(pos).getData();
        // Deselecting the unlimited item is ignored, so tapping it while selected leaves it
        // selected and triggers no refresh.
        if (!bean.isUnLimited()) {
            selectedPositions.remove(pos);
            // When the last normal item is removed, the unlimited position is put back; with
            // [unlimited, A, B], removing 2 from {2} gives {0}.
            if (selectedPositions.size() == 0) {
                int unlimited = findUnlimitedPosition();
                selectedPositions.add(unlimited);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * 获取已选择对象
     */
    public List<CommonMultiBean> getSelectedBeans() {
        // Beans are collected in list order, not in the order they were selected.
        List<CommonMultiBean> selectedBeans = new ArrayList<>();
        for (int i = 0; i < getItems().size(); i++) {
            CommonMultiBean bean = (CommonMultiBean) getItems().get(i).getData();
            if (isSelected(i)) {
                selectedBeans.add(bean);
            }
        }
        return selectedBeans;
    }

    /**
     * 选择默认项
     */
    public void selectDefault() {
        selectedPositions.clear();
        int unlimited = findUnlimitedPosition();
        if (unlimited >= 0) {
            selectedPositions.add(unlimited);
        }
        notifyDataSetChanged();
    }

    /**
     * Old positions mean nothing for the new list, so selection is cleared with the items. The
     * unlimited item is then selected without its own refresh, and one refresh covers both steps.
     */
    public void setItems(List<CommonMultiBean> list) {
        getItems().clear();
        selectedPositions.clear();
        getItems().addAll(ListItem.ofList(list));
        int unlimited = findUnlimitedPosition();
        if (unlimited >= 0) {
            selectItem(unlimited, false);
        }
        notifyDataSetChanged();
    }

    /**
     * A null list selects the default unlimited item; an empty list leaves nothing selected. Beans
     * are matched with contains, so equals decides a match.
     */
    public void setSelectedBeans(List<CommonMultiBean> selectedBeans) {
        selectedPositions.clear();
        if (selectedBeans == null) {
            int unlimited = findUnlimitedPosition();
            if (unlimited >= 0) {
                selectItem(unlimited, false);
            }
        } else {
            for (int i = 0; i < getItems().size(); i++) {
                CommonMultiBean bean = (CommonMultiBean) getItems().get(i).getData();
                if (selectedBeans.contains(bean)) {
                    // Each match goes through selectItem, so the exclusive rule still holds. With
                    // [unlimited, A, B] and selectedBeans [unlimited, B], position 0 is selected
                    // first and then replaced by 2, leaving {2}.
                    selectItem(i, false);
                }
            }
        }
        notifyDataSetChanged();
    }
}
