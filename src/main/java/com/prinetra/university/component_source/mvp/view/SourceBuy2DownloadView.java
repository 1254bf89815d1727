package com.prinetra.university.component_source.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_source.bean.SourceUserGoldNum;

/**
 * The sheet that buys a file with gold beans, buying the beans first when there are too few: the
 * user's beans, the order of a package, its payment and the profile read after it.
 */
public interface SourceBuy2DownloadView extends BaseView {
    void onUserGoldSuccess(SourceUserGoldNum goldNum);

    void onGetWeiChatPayInfoSuccess(WechatPayBean weChatData);

    void onGetWeiChatPayInfoError(String message);

    void onGetAliPayInfoSuccess(String message);

    void onGetAliPayInfoError(String message);

    void onWechatPaySuccess(int timeStamp);

    void onAliPaySuccess(String message);

    void onQueryPaySuccess(String payNo, boolean hadGet);

    void onQueryPayError(boolean hadGet, String message);

    void onPayError(String message);

    void onPayStatusSuccess(UserProfile userInfo);
}
