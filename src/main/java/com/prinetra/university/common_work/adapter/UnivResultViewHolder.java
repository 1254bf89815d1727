/*
 * Holds one result row's binding: initBinding stores the cast binding and attaches the row click
 * listener, and bind fills the views through the adapter's bindUnivItem.
 */
package com.prinetra.university.common_work.adapter;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.UnivResultItemBinding;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;

import java.util.List;

class UnivResultViewHolder extends BaseListAdapter.BindingHolder {
    final UnivResultHolderFactory factory;
    private UnivResultItemBinding binding;

    UnivResultViewHolder(UnivResultHolderFactory univResultHolderFactory) {
        factory = univResultHolderFactory;
    }

    @Override
    public void bind(List<ListItem> list, ListItem listItem, int i) {
        super.bind(list, listItem, i);
        // binding is set only in initBinding, so that method must have run before bind; the
        // factory's showEndTip flag selects the location format.
        factory.adapter.bindUnivItem(binding, listItem, factory.showEndTip);
    }

    @Override
    public void initBinding(ViewDataBinding viewDataBinding) {
        binding = ((UnivResultItemBinding) viewDataBinding);
        binding.getRoot().setOnClickListener(new UnivResultClickListener(this));
    }
}
