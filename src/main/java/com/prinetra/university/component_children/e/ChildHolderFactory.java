/*
 * Creates ChildHolder rows and holds the three listeners and the activity that they share. Each
 * holder keeps a reference to this factory and reads these fields at tap time. Any listener may be
 * null, and then that tap only records the analytics click.
 */
package com.prinetra.university.component_children.e;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.university.common_work.listener.adapter.BaseListAdapter;
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener;

final class ChildHolderFactory extends BaseListAdapter.ViewHolderFactory {
        final ItemClickListener relationListener;
        final ItemClickListener editListener;
        final ItemClickListener deleteListener;
        final FragmentActivity activity;

    ChildHolderFactory(ItemClickListener relationListener, ItemClickListener editListener,
                       ItemClickListener deleteListener, FragmentActivity activity) {
            this.relationListener = relationListener;
            this.editListener = editListener;
            this.deleteListener = deleteListener;
            this.activity = activity;
        }

        @Override
        public BaseListAdapter.BindingHolder createHolder() {
            // Passing this factory in is how each holder reaches the listeners and the activity.
            return new ChildHolder(this);
        }
    }
