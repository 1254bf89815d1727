/*
 * Shows gold-bean price packages in a three-column grid with one selected cell, tracked by list
 * index. create wires the adapter, its holder factory, the layout manager and spacing onto a
 * RecyclerView, and setItems fills it. Each holder reads the adapter's selectedIndex through its
 * factory to draw the selected state. A tap writes the tapped position back and redraws every
 * cell, so only the cell at that index shows as selected. getSelectedBean turns the index back
 * into the bean.
 */
package com.prinetra.university.component_source.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.baselibrary.utils.temp.DataUtils;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.util.CommonUtils;
import com.prinetra.university.component_source.R;
import com.prinetra.university.component_source.bean.GoldPriceBean;
import com.prinetra.university.component_source.databinding.GoldItemBinding;
import com.prinetra.university.plugwidget.decoration.SpacingItemDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class GoldPriceAdapter extends BaseListAdapter {
    /**
     * Starts at 0, so the first package is selected by default; setItems doesn't reset it, so a
     * shorter new list can leave it out of range until the next tap.
     */
    int selectedIndex = 0;

    public static void create(RecyclerView recyclerView) {
        GoldPriceAdapter adapter = new GoldPriceAdapter();
        adapter.setLayout(R.layout.source_item_bean_buy);
        adapter.setHolderFactory(new GoldPriceFactory(adapter));
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 3));
        int dimen15 = CommonUtils.getDimensionPixelSize2(R.dimen.dimen_30);
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, 0, dimen15, dimen15, null));
        recyclerView.setAdapter(adapter);
    }

    public GoldPriceBean getSelectedBean() {
        // An index outside the list gives null, e.g. index 0 on an empty list.
        if (selectedIndex >= 0 && selectedIndex < getItems().size()) {
            return (GoldPriceBean) getItems().get(selectedIndex).getData();
        }
        return null;
    }

    public void setItems(List<GoldPriceBean> items) {
        // Replaces the whole list and redraws every cell, keeping the selected index as it was.
        setList(ListItem.ofList(items));
        notifyDataSetChanged();
    }

    static final class GoldPriceFactory extends ViewHolderFactory {
        /**
         * Kept so each holder and its click listener can read and write the adapter's
         * selectedIndex.
         */
        final GoldPriceAdapter adapter;

        GoldPriceFactory(GoldPriceAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public BindingHolder createHolder() {
            return new GoldPriceViewHolder(this);
        }

        static class GoldPriceViewHolder extends BindingHolder {
            final GoldPriceFactory factory;
            private GoldItemBinding itemBinding;

            GoldPriceViewHolder(GoldPriceFactory factory) {
                this.factory = factory;
            }

            @Override
            public void bind(List<ListItem> list, ListItem item, int position) {
                super.bind(list, item, position);
                // Compares against the position being bound, so only the cell at selectedIndex
                // draws as selected.
                itemBinding.getRoot().setSelected(factory.adapter.selectedIndex == position);
                GoldPriceBean bean = (GoldPriceBean) item.getData();
                // The bonus label shows only for a positive bonus count and is removed from layout
                // with GONE otherwise, e.g. "5" shows the label and "0" hides it.
                if (DataUtils.str2Int(bean.getPresent_gold_bean_num()) > 0) {
                    itemBinding.tvPresent.setVisibility(View.VISIBLE);
                    itemBinding.tvPresent.setText(String.format("送%s金豆", bean.getPresent_gold_bean_num()));
                } else {
                    itemBinding.tvPresent.setVisibility(View.GONE);
                }
                itemBinding.tvGoldNum.setText(bean.getGold_bean_num());
                // The money string is shown as given, after a yuan sign.
                itemBinding.tvPrice.setText(String.format("￥%s", bean.getMoney()));
            }

            @Override
            public void initBinding(ViewDataBinding itemBinding) {
                // Keeps the typed binding for bind and attaches one click listener per holder,
                // which stays with it across rebinds.
                this.itemBinding = (GoldItemBinding) itemBinding;
                itemBinding.getRoot().setOnClickListener(new GoldPriceClickListener(this));
            }

            static class GoldPriceClickListener implements View.OnClickListener {
                final GoldPriceViewHolder holder;

                GoldPriceClickListener(GoldPriceViewHolder holder) {
                    this.holder = holder;
                }

                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    // Both the old and the new selected cell must change their look, so every cell
                    // is redrawn rather than just the tapped one.
                    holder.factory.adapter.selectedIndex = holder.position;
                    holder.factory.adapter.notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            }
        }
    }
}
