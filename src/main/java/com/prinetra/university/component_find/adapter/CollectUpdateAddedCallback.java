/*
 * Reads the post and adapter from the CollectUpdateAction that sent the request and sets the flag
 * to "1" before notifyDataSetChanged. When the adapter's context is a FindUpdateDetailActivity,
 * that activity is marked to refresh.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

/**
 * Marks the post collected after a collect from the more-operations menu succeeded.
 */
class CollectUpdateAddedCallback implements OnSuccessAction {
    final CollectUpdateAction action;

    CollectUpdateAddedCallback(CollectUpdateAction action) {
        this.action = action;
    }

    @Override
    public void action() {
        action.update.setIssc("1");
        if (action.adapter.context instanceof FindUpdateDetailActivity) {
            ((FindUpdateDetailActivity) action.adapter.context).setShouldUpdate(true);
        }
        action.adapter.notifyDataSetChanged();
    }
}
