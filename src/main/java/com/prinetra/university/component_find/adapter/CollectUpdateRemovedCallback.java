/*
 * Reads the post and adapter from the CollectUpdateAction and resets the flag to "0" before
 * notifyDataSetChanged, so the redraw shows the post uncollected. A FindUpdateDetailActivity host
 * is also marked to refresh.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

/**
 * Marks the post not collected after an uncollect from the more-operations menu succeeded.
 */
class CollectUpdateRemovedCallback implements OnSuccessAction {
    final CollectUpdateAction action;

    CollectUpdateRemovedCallback(CollectUpdateAction action) {
        this.action = action;
    }

    @Override
    public void action() {
        action.update.setIssc("0");
        if (action.adapter.context instanceof FindUpdateDetailActivity) {
            ((FindUpdateDetailActivity) action.adapter.context).setShouldUpdate(true);
        }
        action.adapter.notifyDataSetChanged();
    }
}
