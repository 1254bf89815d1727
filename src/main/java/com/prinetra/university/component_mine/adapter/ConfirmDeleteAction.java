/*
 * Runs when the user confirms removing a practice item. It reads the bound bean from the holder
 * and asks UserInstance for the profile, passing a ProfileCaller that sends the cancel request.
 */
package com.prinetra.university.component_mine.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.university.common_work.bean.RaiseProblemBean;
import com.prinetra.university.common_work.interfaces.ConfirmAction;
import com.prinetra.university.common_work.userinfo.UserInstance;

class ConfirmDeleteAction extends ConfirmAction {
    final DeleteClickListener listener;
    final View view;

    ConfirmDeleteAction(DeleteClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public boolean action() {
        RaiseProblemBean bean = (RaiseProblemBean) listener.holder.item.getData();
        // The clicked view's context must be a FragmentActivity, or this cast throws
        // ClassCastException.
        UserInstance.getInstance().getProfileByWork((FragmentActivity) view.getContext(),
                                                    new ProfileCaller(this, bean));
        return true;
    }
}
