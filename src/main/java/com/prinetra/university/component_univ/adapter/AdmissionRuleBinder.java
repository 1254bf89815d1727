/*
 * Holds one admission-rule row. It shows the item's string inside a fixed title template, and it
 * gives the row a click listener that keeps a reference back to this holder and, through it, to
 * the factory.
 */
package com.prinetra.university.component_univ.adapter;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_univ.databinding.AdmissionRuleItemBinding;

import java.util.List;

class AdmissionRuleBinder extends BaseListAdapter.BindingHolder {

    final AdmissionRuleFactory factory;

    private AdmissionRuleItemBinding binding;

    AdmissionRuleBinder(AdmissionRuleFactory factory) {
        this.factory = factory;
    }

    @Override
    public void bind(List<ListItem> items, ListItem item, int position) {
        super.bind(items, item, position);
        String year = item.getData().toString();
        // The item string fills the %s slot, so it appears in front of the fixed title text.
        binding.tvTitle.setText(String.format("%s年招生章程", year));
    }

    @Override
    public void initBinding(ViewDataBinding binding0) {
        binding = (AdmissionRuleItemBinding) binding0;
        binding.getRoot().setOnClickListener(new AdmissionRuleClickListener(this));
    }
}
