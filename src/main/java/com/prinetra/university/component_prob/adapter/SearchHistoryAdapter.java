/*
 * Shows saved search keywords as a vertical list; each row can be tapped as a whole or through its
 * delete icon. setupSearchHistory builds the adapter, wires both tap targets to the adapter's two
 * optional listeners, and adds thin dividers. setHistory replaces every row. The adapter never
 * removes a row itself: a delete tap only notifies the delete listener, and the list changes only
 * when setHistory is called again.
 */
package com.prinetra.university.component_prob.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.greendao.dao.SearchHistory;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_prob.R;
import com.prinetra.university.component_prob.databinding.ProbItemSearchHistoryBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SearchHistoryAdapter extends BaseListAdapter {

    /**
     * Receives taps on the row body. While it is null, a tap is only tracked.
     */
    private ItemClickListener<SearchHistory> itemClickListener;

    /**
     * Receives taps on imageDelete. It is kept separate from the row listener so the two actions
     * reach different callbacks.
     */
    private ItemClickListener<SearchHistory> deleteClickListener;

    public static void setupSearchHistory(RecyclerView recyclerView) {
        SearchHistoryAdapter adapter = new SearchHistoryAdapter();
        adapter.setLayout(R.layout.prob_item_search_history);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    ProbItemSearchHistoryBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        SearchHistory searchHistory = (SearchHistory) item.getData();
                        // Only the entry's keyword is displayed.
                        itemBinding.tvSchoolName.setText(searchHistory.getKeyword());
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (ProbItemSearchHistoryBinding) binding;
                        // Both listeners are attached once per holder and read the holder's item
                        // when tapped, so they report the entry bound at that moment.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                SearchHistory searchHistory = (SearchHistory) item.getData();
                                if (adapter.itemClickListener != null) {
                                    adapter.itemClickListener.onClick(searchHistory);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                        // A tap here goes to the delete listener with the same SearchHistory entry
                        // that the row listener would receive.
                        itemBinding.imageDelete.setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                SearchHistory searchHistory = (SearchHistory) item.getData();
                                if (adapter.deleteClickListener != null) {
                                    adapter.deleteClickListener.onClick(searchHistory);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        int spacingSize = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_1);
        // Thin dividers in color_f7f8f9, spaced by dimen_1. Each call adds another decoration, so
        // setup should run once per RecyclerView.
        ColorDivider colorDivider = new ColorDivider(ColorUtils.getColor(R.color.color_f7f8f9));
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, spacingSize, 0, spacingSize, colorDivider));
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    public void setOnItemClickListener(ItemClickListener<SearchHistory> listener) {
        this.itemClickListener = listener;
    }

    public void setOnDeleteClickListener(ItemClickListener<SearchHistory> listener) {
        this.deleteClickListener = listener;
    }

    /**
     * Replaces all rows with the given entries. An empty list leaves no rows.
     */
    public void setHistory(List<SearchHistory> history) {
        List<ListItem> items = getItems();
        items.clear();
        // The items are untyped to match the single layout. The whole list is redrawn rather than
        // updated item by item.
        items.addAll(ListItem.ofList(history));
        notifyDataSetChanged();
    }

}
