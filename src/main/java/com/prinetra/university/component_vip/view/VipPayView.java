/*
 * Callbacks for a VIP payment flow: loading payment info or failing with a BaseException, loading
 * the user profile, querying a payment result, and receiving Alipay and WeChat order data and
 * outcomes. WeChat success passes an int result code, while the Alipay callbacks pass plain
 * strings.
 */
package com.prinetra.university.component_vip.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.bean.vip.NumBean;
import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException;
import com.prinetra.university.common_work.userinfo.UserProfile;
import com.prinetra.university.component_vip.bean.VipPayInfoBean;

public interface VipPayView extends BaseView {
    //获取支付相关信息成功
    void onGetPayInfo(VipPayInfoBean bean);
    void onGetPayInfoFail(BaseException e);

    void onUserSuccess(UserProfile profile);

    void onUserError();

    void onQueryPaySuccess(NumBean bean);


    void onGetAliPayInfoSuccess(String payInfo);

    void onAliPaySuccess(String payInfo);

    void onGetWeiChatPayInfoSuccess(WechatPayBean bean);
    void onWechatPaySuccess(int payResult);
}
