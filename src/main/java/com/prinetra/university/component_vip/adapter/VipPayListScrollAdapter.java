/*
 * Supplies one vip_item_pay row per string to a linear-layout adapter that
 * InfinityHorizontalScrollView can use. setItems stores the list as given without notifying, so
 * the caller refreshes afterwards. Each holder just puts its string into tv_pay_tip.
 * duplicateItems lets the scroll view lengthen the content by doubling the list in place.
 */
package com.prinetra.university.component_vip.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinetra.university.common_work.view.InfinityHorizontalScrollView;
import com.prinetra.university.component_vip.R;
import com.prinetra.university.component_vip.R2;
import com.lyb.besttimer.pluginwidget.view.linearlayout.BaseLinearAdapter;
import com.lyb.besttimer.pluginwidget.view.linearlayout.LinearViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VipPayListScrollAdapter extends BaseLinearAdapter implements InfinityHorizontalScrollView.InfinityAdapter {
    private List<String> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        // setItems can store null, which counts as empty.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public void onBindViewHolder(LinearViewHolder holder, int position) {
        holder.bindItem(items.get(position), position);
    }

    @Override
    public VipPayListScrollHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_item_pay, parent, false);
        return new VipPayListScrollHolder(v);
    }

    public class VipPayListScrollHolder extends LinearViewHolder<String> {
        @BindView(R2.id.tv_pay_tip)
        TextView tvPayTip;

        public VipPayListScrollHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindItem(String item, int position) {
            super.bindItem(item, position);
            tvPayTip.setText(item);
        }
    }

    /**
     * Keeps the caller's list itself. duplicateItems later appends to it, so the list must accept
     * additions.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }

    // Appends a copy of the current items so the infinite scroll can keep going
    @Override
    public void duplicateItems() {
        final int basePos = items.size();
        // The list doubles on each call: 3 items become 6 (basePos 3, with 3 inserted), then 12.
        // An ArrayList can take itself as the addAll source because it copies the source array
        // before appending.
        items.addAll(items);
        notifyItemRangeInserted(basePos, items.size() - basePos);
    }
}
