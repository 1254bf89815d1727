/*
 * Receives the profile fetched by RemoveCollectAction and sends ApiRequests.cancelScanLogin with
 * the video id and the profile's login token; RemoveCollectCallback handles the reply.
 */
package com.prinetra.university.common_work.adapter;

import com.prinetra.university.common_work.bean.RaiseVideo;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;

class RemoveCollectUserCaller implements UserInstance.MsgCaller<UserProfile>{
    final RemoveCollectAction action;
    final RaiseVideo video;

    RemoveCollectUserCaller(RemoveCollectAction action, RaiseVideo video) {
        this.action = action;
        this.video = video;
    }

    @Override
    public void data(UserProfile data) {
        // The context comes from the clicked view kept by the action.
        ApiRequests.cancelScanLogin(action.view.getContext(),video.getId(),data.getLogin_token(),
                new RemoveCollectCallback(RemoveCollectUserCaller.this,action.view.getContext()));
    }

    @Override
    public void error(String errorMsg, Object msgCode) {

    }
}
