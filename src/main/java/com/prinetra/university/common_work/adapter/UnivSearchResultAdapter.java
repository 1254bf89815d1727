/*
 * Sets up a vertical RecyclerView of university search results in univ_item_search_2 rows,
 * highlighting the stored keyword inside each name and showing an indicator view. setupSearchList
 * builds the adapter, its holder factory and the layout manager. Callers set the keyword, add
 * results through setData, and receive taps through the optional click listener, which gets the
 * tapped Univ.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.UnivItemSearch2Binding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.text.SpanTextUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class UnivSearchResultAdapter extends BaseListAdapter {

    /**
     * Read by every bind through the captured adapter. setKeyword alone does not redraw, so a new
     * keyword appears once rows are rebound, for instance by setData.
     */
    private String keyword;
    private ItemClickListener<Univ> clickListener;

    public static void setupSearchList(RecyclerView list) {
        final UnivSearchResultAdapter adapter = new UnivSearchResultAdapter();
        adapter.setLayout(R.layout.univ_item_search_2);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    private UnivItemSearch2Binding itemBinding;

                    @Override
                    public void bind(List<ListItem> data, ListItem item, int position) {
                        super.bind(data, item, position);
                        Univ univ = (Univ)item.getData();
                        // The base colour is reset on each bind, so a recycled row starts from
                        // color_333333 before the keyword span is applied. The keyword is passed
                        // untrimmed and may be null.
                        itemBinding.nameText.setTextColor(com.blankj.utilcode.util.ColorUtils.getColor(R.color.color_333333));
                        SpanTextUtils.highlightKeyword(itemBinding.nameText, univ.getName(), adapter.keyword, com.blankj.utilcode.util.ColorUtils.getColor(R.color.colorPrimary));
                        itemBinding.indicatorView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        itemBinding = (UnivItemSearch2Binding)binding;
                        // Attached once per holder. The tap reads the holder's inherited item
                        // field, so it forwards whichever Univ was bound last, and it does nothing
                        // but tracking when no listener is set.
                        itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                Univ univ = (Univ)item.getData();
                                if (adapter.clickListener != null) {
                                    adapter.clickListener.onClick(univ);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
    }

    public void setClickListener(ItemClickListener<Univ> clickListener) {
        this.clickListener = clickListener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * With clear true the list is replaced; with false the new results are appended after the
     * existing ones. All rows are then redrawn.
     */
    public void setData(List<Univ> data, boolean clear) {
        if (clear) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(data));
        notifyDataSetChanged();
    }

}
