/*
 * Links the profile lookup to the network call. When UserInstance delivers a profile, it sends the
 * cancel-collect request for the bean's id through ApiRequests, with a RemoveCallback to handle
 * the response. If the lookup fails, it shows the message as a short toast. The confirm action
 * supplies the view whose context both paths use.
 */
package com.prinetra.university.component_mine.adapter;

import android.widget.Toast;

import com.prinetra.university.common_work.bean.RaiseProblemBean;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;

/**
 * Once the user profile is delivered, cancels the collect of the practice item (collect type "6",
 * the type its list loads).
 */
class ProfileCaller implements UserInstance.MsgCaller<UserProfile> {
    final ConfirmDeleteAction confirmAction;
    final RaiseProblemBean bean;

    ProfileCaller(ConfirmDeleteAction confirmAction, RaiseProblemBean bean) {
        this.confirmAction = confirmAction;
        this.bean = bean;
    }

    @Override
    public void data(UserProfile userProfile) {
        // The profile's contents are not read; its arrival only triggers the request.
        ApiRequests
                .cancelCollect(confirmAction.view.getContext(), bean.getId(),
                                       "6",
                                       new RemoveCallback(this, confirmAction.view.getContext()));
    }

    @Override
    public void error(String msg, Object error) {
        // msg is shown as given, and the error object is not used.
        Toast.makeText(confirmAction.view.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
