/*
 * A row holder that shows one area's name. It attaches a single click listener when its binding is
 * created, and that listener reports whichever area is bound at tap time.
 */
package com.prinetra.university.component_children.view.area;

import androidx.databinding.ViewDataBinding;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.prinetra.university.common_work.listener.adapter.ListItem;
import com.prinetra.university.component_children.bean.ChildAreaBean;
import com.prinetra.university.component_children.databinding.AreaItemBinding;

import java.util.List;

class AreaViewHolder extends BaseListAdapter.BindingHolder {

    /**
     * AreaItemClickListener reads this to reach the shared click listener.
     */
    final AreaViewHolderFactory factory;
    private AreaItemBinding binding;

    AreaViewHolder(AreaViewHolderFactory factory) {
        this.factory = factory;
    }

    @Override
    public void bind(List<ListItem> items, ListItem item, int position) {
        super.bind(items, item, position);
        // Assumes every item passed in wraps a ChildAreaBean, as AreaListAdapter.setAreas
        // produces.
        ChildAreaBean bean = (ChildAreaBean)item.getData();
        binding.nameView.setText(bean.getAreaName());
    }

    @Override
    public void initBinding(ViewDataBinding binding) {
        this.binding = (AreaItemBinding)binding;
        // Attached once per holder rather than on every bind. The listener reads the holder's
        // current item when tapped, so recycled rows report the right area.
        this.binding.getRoot().setOnClickListener(new AreaItemClickListener(this));
    }
}
