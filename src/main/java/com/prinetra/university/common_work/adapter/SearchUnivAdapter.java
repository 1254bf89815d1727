/*
 * Shows university search results. setup creates the adapter and holder factory; setKeyword,
 * setOnItemClickListener and setData are then called on that adapter. Each row is styled by
 * Univ.hasZs: rows with it get the dark colour, a keyword highlight and the available marker,
 * while the rest are greyed, not highlighted and do nothing on tap except analytics. bind reads
 * the keyword, so setKeyword has to come before the setData that redraws the rows.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.ProbItemSearchBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.text.SpanTextUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SearchUnivAdapter extends BaseListAdapter {
    /**
     * Optional; while null, taps on active rows only record analytics.
     */
    private ItemClickListener<Univ> itemClickListener;
    /**
     * Read by bind, and only for rows where hasZs is true.
     */
    private String keyword;

    public static void setup(RecyclerView rv){
        final SearchUnivAdapter adapter = new SearchUnivAdapter();
        adapter.setLayout(R.layout.prob_item_search);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {
                    ProbItemSearchBinding binding;
                    @Override
                    public void bind(List<ListItem> data, ListItem t, int position) {
                        super.bind(data, t, position);
                        Univ univ = (Univ) t.getData();
                        // Both branches set the selector, colour, text and both markers, because a
                        // recycled holder keeps the previous row's state.
                        if(univ.hasZs()){
                            binding.viewSelector.setSelected(true);
                            binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_333333));
                            SpanTextUtils.highlightKeyword(binding.tvName, univ.getName(), adapter.keyword, ColorUtils.getColor(R.color.colorPrimary));
                            binding.viewZsUnavailable.setVisibility(View.GONE);
                            binding.viewZsAvailable.setVisibility(View.VISIBLE);
                        }else{
                            binding.viewSelector.setSelected(false);
                            binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_999999));
                            // Plain setText replaces any highlight spans left from an earlier
                            // binding.
                            binding.tvName.setText(univ.getName());
                            binding.viewZsUnavailable.setVisibility(View.VISIBLE);
                            binding.viewZsAvailable.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void initBinding(ViewDataBinding b) {
                        binding = (ProbItemSearchBinding) b;
                        // The listener reads item when tapped, so it follows whatever row the
                        // holder is bound to.
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                Univ univ = (Univ) item.getData();
                                // only universities that have admission data are clickable
                                if(univ.hasZs()){
                                    if(null != adapter.itemClickListener)
                                        adapter.itemClickListener.onClick(univ);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
    }

    public void setOnItemClickListener(ItemClickListener<Univ> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * refresh clears first; otherwise the results are appended as a further page.
     */
    public void setData(List<Univ> univs,boolean refresh){
        if(refresh){
           getItems().clear();
        }

        getItems().addAll(ListItem.ofList(univs));
        notifyDataSetChanged();
    }


}
