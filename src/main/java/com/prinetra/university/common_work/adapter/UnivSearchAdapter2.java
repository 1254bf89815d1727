/*
 * Sets up a vertical list of university names whose tap callback receives the item and its
 * position. The static setup method builds the adapter and an anonymous holder factory. Its
 * holders bind the name and forward taps to the adapter's clickListener, which is read at click
 * time. setUnivs replaces the whole list and refreshes every row. setClickListener can be called
 * before or after setup, since the listener is only read on tap.
 */
package com.prinetra.university.common_work.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.common_work.R;
import com.prinetra.university.common_work.bean.Univ;
import com.prinetra.university.common_work.listener.UnivSearchItemBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.util.AppUtils;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemPositionClickListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class UnivSearchAdapter2 extends BaseListAdapter {

    public static void setUpUnivSearch(RecyclerView recyclerView) {
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        UnivSearchAdapter2 adapter = new UnivSearchAdapter2();
        adapter.setLayout(R.layout.item_search_3);
        ViewHolderFactory factory = new ViewHolderFactory() {
            @Override
            public BindingHolder createHolder() {
                return new BindingHolder() {

                    private UnivSearchItemBinding binding;

                    @Override
                    public void bind(List<ListItem> items, ListItem item, int position) {
                        super.bind(items, item, position);
                        Univ bean = (Univ) item.getData();
                        // The medium typeface is applied to every view under the row root on each
                        // bind, using the context captured at setup.
                        AppUtils.applyTypefaceRecursive((ViewGroup) binding.getRoot(), AppUtils.getMediumTypeface(context));
                        binding.nameText.setText(bean.getName());
                    }

                    @Override
                    public void initBinding(ViewDataBinding vdb) {
                        binding = (UnivSearchItemBinding) vdb;
                        binding.getRoot().setOnClickListener(new View.OnClickListener() {
                            @SensorsDataInstrumented
                            @Override
                            public void onClick(View v) {
                                if (adapter.clickListener != null) {
                                    // Here item and position are the holder's fields read when
                                    // tapped, so the listener gets the row's last bound item and
                                    // index.
                                    adapter.clickListener.onItemClick((Univ) item.getData(), position);
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                    }
                };
            }
        };
        adapter.setHolderFactory(factory);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Null until setClickListener is called; until then taps are only tracked.
     */
    private ItemPositionClickListener<Univ> clickListener;

    public void setClickListener(ItemPositionClickListener<Univ> clickListener) {
        this.clickListener = clickListener;
    }

    public void setUnivs(List<Univ> univs) {
        // setList replaces the items rather than appending, and a refresh follows for every row.
        setList(ListItem.ofList(univs));
        notifyDataSetChanged();
    }
}
