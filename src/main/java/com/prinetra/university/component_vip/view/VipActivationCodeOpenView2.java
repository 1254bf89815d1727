/*
 * Declares the callbacks of the VIP activation page: a checked code, a refreshed profile, an open
 * result and a general error, plus two kinds of refusal that each come both with and without a
 * message.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_vip.bean.VCodeCheckResult;

/**
 * The VIP activation page; refusals come with the server's wording.
 */
public interface VipActivationCodeOpenView2 extends BaseView {
    void onVcodeCheckSuccess(VCodeCheckResult data);

    void onPayStatusSuccess(UserProfile data);

    void onOpenError(String msg);

    void onOpenSuccess();

    void onOpenCodeError();

    void onOpenCodeError2(String msg);

    void onOpenFiveError();

    void onOpenFiveError2(String msg);
}
