/*
 * Reverses a popup collect through action.clickListener: the flag becomes "0", the popup is
 * dismissed, a FindUpdateDetailActivity host is marked to refresh, and notifyDataSetChanged runs
 * last so that the row shows the change.
 */
package com.prinetra.university.component_find.adapter;

import com.prinetra.university.common_work.interfaces.OnSuccessAction;
import com.prinetra.university.component_find.update.FindUpdateDetailActivity;

/**
 * Marks the row's post not collected after the popup's uncollect succeeded, and closes the popup.
 */
class PopupUncollectSuccessAction implements OnSuccessAction {
    final PopupCollectAction action;

    PopupUncollectSuccessAction(PopupCollectAction action) {
        this.action = action;
    }

    @Override
    public void action() {
        action.clickListener.update.setIssc("0");
        action.clickListener.popupWindow.dismiss();
        if (action.clickListener.adapter.context instanceof FindUpdateDetailActivity) {
            ((FindUpdateDetailActivity) action.clickListener.adapter.context).setShouldUpdate(true);
        }
        action.clickListener.adapter.notifyDataSetChanged();
    }
}
