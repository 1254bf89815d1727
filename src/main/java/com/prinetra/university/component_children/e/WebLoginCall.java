/*
 * Acts as the action of a valid-call chain started from a child row's web login tap. It asks
 * UserInstance for the user profile, builds a login URL from the profile's login token, and opens
 * it with WebLauncher. The URL opens only once the profile arrives.
 */
package com.prinetra.university.component_children.e;

import androidx.fragment.app.FragmentActivity;

import com.prinetra.university.common_work.constant.ApiUrls;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.valid.ValidCallback;
import com.prinetra.university.common_work.web.WebLauncher;

class WebLoginCall implements ValidCallback {
    final ChildHolder holder;
    final FragmentActivity activity;

    WebLoginCall(ChildHolder holder, FragmentActivity activity) {
        this.holder = holder;
        this.activity = activity;
    }

    @Override
    public void call() {
        // The activity is passed to the profile request and is also used to open the page; when
        // the request reports an error the callback does nothing, so nothing is opened.
        UserInstance.getInstance().getProfileByWork(activity, new UserInstance.MsgCaller<UserProfile>() {
            @Override
            public void data(UserProfile u) {
                String s = ApiUrls.buildLoginUrl(u.getLogin_token());
                WebLauncher.openUrl(activity, s);
            }

            @Override
            public void error(String msg, Object id) {

            }
        });
    }
}
