package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_vip.bean.VCodeCheckResult;

/**
 * The card-code activation page: the code is checked, then opened, then the VIP confirmed.
 */
public interface VipActivationCodeOpenView extends BaseView {
    void onVcodeCheckSuccess(VCodeCheckResult data);

    void onPayStatusSuccess(UserProfile data);

    void onOpenError(String msg);

    void onOpenSuccess();

    void onOpenCodeError();

    void onOpenFiveError();
}
