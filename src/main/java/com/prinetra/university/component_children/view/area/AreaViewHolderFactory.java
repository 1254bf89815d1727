/*
 * Creates area row holders that all share the single click listener given at construction.
 */
package com.prinetra.university.component_children.view.area;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

final class AreaViewHolderFactory extends BaseListAdapter.ViewHolderFactory {

    /**
     * Typed as a raw listener. AreaItemClickListener passes it a ChildAreaBean and skips the call
     * when it is null.
     */
    final ItemClickListener clickListener;

    AreaViewHolderFactory(ItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        return new AreaViewHolder(this);
    }

}
