/*
 * Fills the details panel included in the welcome page binding from one price bean, then shows it.
 * The panel shows a title, the bean's name and its pay price, and lists line1 followed by the
 * line23 entries as plain text rows. Showing the panel makes flTop visible and selects savePrice;
 * the close button undoes both, so savePrice's selected state follows whether the panel is open.
 * Each call installs a new layout manager and adapter.
 */
package com.prinetra.university.component_vip.pop;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prinetra.university.component_vip.bean.VipWelPriceBean;
import com.prinetra.university.component_vip.databinding.VipActivityWelcomeNewBinding;
import com.prinetra.university.component_vip.databinding.VipPopYhDetailsBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * The discount details of the chosen card over the welcome page: the full price, what each
 * reduction takes off and what is left to pay. Its close button (or back) hides it again.
 */
public class VipYhDetailsPop {

    public static void show(final VipActivityWelcomeNewBinding binding, VipWelPriceBean bean) {
        final VipPopYhDetailsBinding pop = binding.popVipDetails;
        pop.tvTitle.setText("优惠详情");
        pop.tvSubtitle.setText(bean.getName());
        pop.tvDesc.setText(String.format("实付：￥%s", bean.getPayPrice()));
        // Built once and captured by the adapter. Null parts are skipped, so the list may be empty
        // and show no rows.
        final List<Pair<String, String>> lines = new ArrayList<>();
        if (bean.getLine1() != null) {
            lines.add(bean.getLine1());
        }
        if (bean.getLine23() != null) {
            lines.addAll(bean.getLine23());
        }
        pop.rvList.setLayoutManager(new LinearLayoutManager(pop.rvList.getContext()));
        pop.rvList.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row is a bare TextView. The anonymous subclass is needed because
                // RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Each row reads "first  second", with two spaces between the two halves of the
                // pair.
                Pair<String, String> line = lines.get(position);
                ((TextView) holder.itemView).setText(String.format("%s  %s", line.getFirst(), line.getSecond()));
            }

            @Override
            public int getItemCount() {
                return lines.size();
            }
        });
        pop.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.flTop.setVisibility(View.GONE);
                // Deselects savePrice to match the hidden panel.
                binding.savePrice.setSelected(false);
            }
        });
        pop.flTop.setVisibility(View.VISIBLE);
        binding.savePrice.setSelected(true);
    }
}
