/*
 * Makes SchoolHolder rows and carries the single click listener they share; each holder reads it
 * from here on tap, and it may be null.
 */
package com.prinetra.university.component_children.e;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

final class SchoolHolderFactory extends BaseListAdapter.ViewHolderFactory {
    final ItemClickListener clickListener;

    SchoolHolderFactory(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public BaseListAdapter.BindingHolder createHolder() {
        return new SchoolHolder(this);
    }
}
