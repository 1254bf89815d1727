/*
 * Sets up a one-row grid of recommended majors in a RecyclerView and fills it from the given list
 * in a single call. A holder factory keeps each row's data binding from initBinding. On every bind
 * it attaches a click handler that flips the row view's selected flag and reports the click to
 * Sensors Data. The grid has one column per item, and the list is loaded last, once the adapter,
 * layout manager and spacing are in place.
 */
package com.prinetra.university.component_form.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.listener.ViewClickListener;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_form.R;
import com.prinetra.university.component_form.databinding.FormItemRecommendMajorBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class RecommendMajorAdapter extends BaseListAdapter {
    /**
     * dataList must hold at least one item, because its size becomes the grid's span count and
     * GridLayoutManager rejects a span count below one. Items are wrapped with ListItem.ofList, so
     * each row's data is one element of dataList.
     */
    public static void setupRecommendMajorList(RecyclerView recyclerView, List<Object> dataList) {
        Context context = recyclerView.getContext();
        RecommendMajorAdapter adapter = new RecommendMajorAdapter();
        adapter.setLayout(R.layout.form_item_recommend_major);

        adapter.setHolderFactory(new BaseListAdapter.ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private FormItemRecommendMajorBinding itemBinding;

                    @Override
                    public void bind(List<ListItem> allItems, ListItem item, int position) {
                        super.bind(allItems, item, position);
                        itemBinding.setClickHandler(new ViewClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View view) {
                                // Selection lives only in the row view's selected flag. Nothing is
                                // written to the item or passed to a listener, so clicking a
                                // selected row simply clears it.
                                boolean selected = !itemBinding.getRoot().isSelected();
                                itemBinding.getRoot().setSelected(selected);
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            }
                        });
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (FormItemRecommendMajorBinding) binding;
                    }
                };
            }
        });

        recyclerView.setAdapter(adapter);
        // One span per item, so five items give five columns and all of them sit in a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(context, dataList.size()));
        int dividerSize = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_4);
        recyclerView.addItemDecoration(new com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.DividerDecoration(dividerSize, 0, dividerSize, 0, new com.lyb.besttimer.pluginwidget.view.recyclerview.decoration.ColorDivider(0)));
        adapter.getItems().clear();
        adapter.getItems().addAll(ListItem.ofList(dataList));
        adapter.notifyDataSetChanged();
    }
}
