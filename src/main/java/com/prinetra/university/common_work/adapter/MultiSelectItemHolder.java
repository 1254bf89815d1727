/*
 * Binds one multi-select grid row to the adapter's selection state; a click listener created once
 * per holder toggles that state.
 */
package com.prinetra.university.common_work.adapter;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.bean.CommonMultiBean;
import com.prinetra.university.common_work.listener.SimpleTextGridItemBinding;
import com.prinetra.university.common_work.listener.adapter.BaseListAdapter.BindingHolder;
import com.prinetra.university.common_work.listener.adapter.ListItem;

import java.util.List;

class MultiSelectItemHolder extends BindingHolder {
    final MultiSelectItemFactory factory;

    MultiSelectItemHolder(MultiSelectItemFactory factory) {
        this.factory = factory;
    }

    private SimpleTextGridItemBinding binding;

    @Override
    public void bind(List<ListItem> items, ListItem item, int position) {
        super.bind(items, item, position);
        // Selection is looked up by position, so the row shows the state of whichever item now
        // sits at this index; the root's selected flag and the fake-bold text both follow it.
        boolean selected = factory.adapter.isSelected(position);
        binding.getRoot().setSelected(selected);
        binding.textView.getPaint().setFakeBoldText(selected);
        CommonMultiBean bean = (CommonMultiBean) item.getData();
        binding.textView.setText(bean.getShowText());
    }

    @Override
    public void initBinding(ViewDataBinding vdb) {
        binding = (SimpleTextGridItemBinding) vdb;
        // One listener per holder; it reads the holder's position field when tapped rather than a
        // value fixed here, so it follows rebinding.
        binding.getRoot().setOnClickListener(new MultiSelectClickListener(this));
    }
}
