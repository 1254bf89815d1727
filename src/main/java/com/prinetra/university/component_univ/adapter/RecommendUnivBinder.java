/*
 * Holds the recommended-universities row, whose list lives in the owning RecommendUnivSection
 * rather than in the row's item. Binding shows the nested school grid when that list has entries
 * and hides the row otherwise. The refresh button fetches a new list through
 * RecommendUnivLoadCallback, which writes it back to the section and rebinds this holder.
 */
package com.prinetra.university.component_univ.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_univ.databinding.RecommendUnivBinding;

import java.util.List;

class RecommendUnivBinder extends BaseListAdapter.BindingHolder {

    final RecommendUnivSection section;

    private RecommendUnivBinding binding;

    RecommendUnivBinder(RecommendUnivSection section) {
        this.section = section;
    }

    final void fetchUnivs(Context context) {
        ApiRequests.getUnivListByKq(context, false, new RecommendUnivLoadCallback(this, context));
    }

    @Override
    public void bind(List<ListItem> items, ListItem item, int position) {
        super.bind(items, item, position);
        // The row's item data is not used here; section.univs decides both visibility and content.
        if (!section.univs.isEmpty()) {
            binding.getRoot().setVisibility(View.VISIBLE);
            RecSchoolAdapter adapter = (RecSchoolAdapter) binding.rvUniv.getAdapter();
            adapter.replaceItems(section.univs);
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void initBinding(ViewDataBinding binding0) {
        binding = (RecommendUnivBinding) binding0;
        // Starts hidden so nothing shows before the first bind that has data.
        binding.getRoot().setVisibility(View.GONE);
        // The grid is set up here once, so bind can cast its adapter to RecSchoolAdapter.
        RecSchoolAdapter.setupSchoolGrid(binding.rvUniv);
        binding.rvUniv.setNestedScrollingEnabled(false);
        binding.btnRefresh.setOnClickListener(new RecommendUnivClickListener(this));
    }
}
