/*
 * Reaches the post, popup window and adapter through action.listener, so that chain must be filled
 * in before the collect request succeeds. The flag is set before notifyDataSetChanged so the
 * redraw shows the new state, and a FindUpdateDetailActivity host is told to refresh.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

/**
 * Marks the row's post collected after the popup's collect succeeded, and closes the popup.
 */
class CollectAddedCallback implements OnSuccessAction {
    final CollectAction action;

    CollectAddedCallback(CollectAction action) {
        this.action = action;
    }

    @Override
    public void action() {
        action.listener.update.setIssc("1");
        action.listener.window.dismiss();
        if (action.listener.adapter.context instanceof FindUpdateDetailActivity) {
            ((FindUpdateDetailActivity) action.listener.adapter.context).setShouldUpdate(true);
        }
        action.listener.adapter.notifyDataSetChanged();
    }
}
