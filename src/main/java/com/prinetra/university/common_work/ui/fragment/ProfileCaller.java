/*
 * Receives the user profile fetched when the province is tapped in GradeChooserFragment. If
 * MjMsg.isZj() is true or the profile is super, it opens the province picker anchored to the
 * tapped view. Otherwise it runs SingleCall with only the login and KQ rules. Errors are ignored.
 */
package com.prinetra.university.common_work.ui.fragment;

import android.view.View;

import com.prinetra.university.common_work.mj.MjMsg;
import com.prinetra.university.common_work.userinfo.UserInstance;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.common_work.valid.SingleCall;
import com.prinetra.university.common_work.valid.error.KqRule;
import com.prinetra.university.common_work.valid.error.LoginRule;

class ProfileCaller implements UserInstance.MsgCaller<UserProfile> {
    /**
     * The fragment and view are kept so the callback can anchor the picker to the tapped view.
     */
    final GradeChooserFragment owner;
    final View view;

    ProfileCaller(GradeChooserFragment owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void data(UserProfile userProfile) {
        boolean authorized = MjMsg.isZj() || userProfile.isSuper();
        if (authorized) {
            owner.showOptions(view);
        } else {
            // The action is empty, so only the login and KQ rules do any work on this path.
            SingleCall.getDefault()
                    .addFirst(() -> {
                    })
                    .addRuleLast(new LoginRule(owner.getActivity()))
                    .addRuleLast(new KqRule(owner.getActivity()))
                    .execute();
        }
    }

    @Override
    public void error(String msg, Object data) {
    }
}
