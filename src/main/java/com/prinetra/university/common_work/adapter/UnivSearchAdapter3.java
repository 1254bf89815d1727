/*
 * Search-result list for universities. Each row shows the university name with the current keyword
 * highlighted, always in the selected style with the extra view hidden and an arrow shown, and
 * taps go to an item click listener. setupUnivSearch builds the adapter with an anonymous holder
 * factory that reads the private listener and keyword through a captured local reference, then
 * attaches it with a vertical LinearLayoutManager.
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

public class UnivSearchAdapter3 extends BaseListAdapter {

    public static void setupUnivSearch(RecyclerView recyclerView) {
        UnivSearchAdapter3 adapter = new UnivSearchAdapter3();
        adapter.setLayout(R.layout.prob_item_search);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private ProbItemSearchBinding binding;

                    @Override
                    public void bind(List<ListItem> list, ListItem item, int position) {
                        super.bind(list, item, position);
                        Univ univ = (Univ) item.getData();
                        // This is forced to selected on every bind, so every row uses the selected
                        // state regardless of its position.
                        binding.layoutItem.setSelected(true);
                        binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_333333));
                        // The keyword is read when the row binds, so call setKeyword before
                        // setData for new rows to highlight it.
                        SpanTextUtils.highlightKeyword(binding.tvName, univ.getName(), adapter.keyword,
                                ColorUtils.getColor(R.color.colorPrimary));
                        binding.viewExtra.setVisibility(View.GONE);
                        binding.ivArrow.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (ProbItemSearchBinding) binding;
                        // This is installed once per holder. On tap it reads the holder's current
                        // item field, so a reused view reports the university it now shows.
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                Univ bean = (Univ) item.getData();
                                // With no listener set, the tap is only recorded by Sensors Data.
                                if (adapter.listener != null) {
                                    adapter.listener.onClick(bean);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
    }

    /**
     * This stays null until setOnItemClickListener is called.
     */
    private ItemClickListener<Univ> listener;
    private String keyword;

    public void setOnItemClickListener(ItemClickListener<Univ> listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setData(List<Univ> list, boolean refresh) {
        // With refresh true the old results are dropped; with false the new list is appended, as
        // for paging.
        if (refresh) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(list));
        notifyDataSetChanged();
    }
}
