/*
 * Search-result list for Major objects: each row shows the major's name with the current keyword
 * highlighted and forwards taps to an item click listener. setupMajorSearch builds the adapter and
 * an anonymous holder factory around a local adapter reference, which the holders use to read the
 * private listener and keyword. It then attaches the adapter with a vertical LinearLayoutManager.
 * setData fills the rows, while setKeyword and setOnItemClickListener take effect on later binds
 * and taps.
 */
package com.prinetra.university.common_work.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Major;
import com.prinetra.university.common_work.listener.UnivItemSearch2Binding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.text.SpanTextUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class MajorSearchAdapter extends BaseListAdapter {

    public static void setupMajorSearch(RecyclerView recyclerView) {
        MajorSearchAdapter adapter = new MajorSearchAdapter();
        adapter.setLayout(R.layout.univ_item_search_2);
        adapter.setHolderFactory(new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private UnivItemSearch2Binding binding;

                    @Override
                    public void bind(List<ListItem> list, ListItem item, int position) {
                        super.bind(list, item, position);
                        Major major = (Major) item.getData();
                        // The color is set on every bind so a reused view starts from the same
                        // base before the keyword span is applied.
                        binding.tvName.setTextColor(ColorUtils.getColor(R.color.color_333333));
                        // The keyword is read at bind time, so changing it does not redraw rows
                        // already on screen until they are rebound.
                        SpanTextUtils.highlightKeyword(binding.tvName, major.getMajor(), adapter.keyword,
                                ColorUtils.getColor(R.color.colorPrimary));
                        binding.ivArrow.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void initBinding(ViewDataBinding binding) {
                        this.binding = (UnivItemSearch2Binding) binding;
                        // This is set once per holder. The handler reads the holder's item field
                        // when tapped, so it follows whatever row the reused view now holds.
                        this.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                Major bean = (Major) item.getData();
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
     * The holders reach these through the adapter reference captured in setupMajorSearch.
     */
    private ItemClickListener<Major> listener;
    private String keyword;

    public void setOnItemClickListener(ItemClickListener<Major> listener) {
        this.listener = listener;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }


    public void setData(List<Major> list, boolean refresh) {
        // With refresh true the existing rows are cleared first; with false the new list is
        // appended, for example the next page of results.
        if (refresh) {
            getItems().clear();
        }
        getItems().addAll(ListItem.ofList(list));
        notifyDataSetChanged();
    }
}
