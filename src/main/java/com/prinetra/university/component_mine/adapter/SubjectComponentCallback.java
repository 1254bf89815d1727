/*
 * Receives the result of navigating to a subject's component. On success, it calls the adapter's
 * optional click listener with true.
 */
package com.prinetra.university.component_mine.adapter;

import com.billy.cc.core.component.CC;
import com.billy.cc.core.component.CCResult;
import com.billy.cc.core.component.IComponentCallback;

class SubjectComponentCallback implements IComponentCallback {
    final SubjectValidCall validCall;

    SubjectComponentCallback(SubjectValidCall validCall) {
        this.validCall = validCall;
    }

    @Override
    public void onResult(CC cc, CCResult result) {
        // The callback reaches the adapter through the valid call, listener, holder and creator.
        // If no listener was set, nothing is notified.
        if (result.isSuccess() && validCall.listener.holder.creator.adapter.clickListener != null) {
            validCall.listener.holder.creator.adapter.clickListener.onClick(true);
        }
    }
}
