/*
 * Payment callbacks for WeChat and Alipay: fetching pay info, the payment result, a pay-status
 * result carrying a UserProfile, and a pay query. This interface does not extend BaseView.
 */
package com.prinetra.university.common_work.view;

import com.prinetra.university.bean.vip.WechatPayBean;
import com.prinetra.university.common_work.userinfo.UserProfile;

/***
 * 支付功能的所有接口
 */
public interface PayView {

    void onGetWeiChatPayInfoSuccess(WechatPayBean wechatPayBean);

    void onGetWeiChatPayInfoError(String msg);
    void onGetAliPayInfoSuccess(String data);
    void onGetAliPayInfoError(String msg);
    /**
     * WeChat success reports an int code, while Alipay success reports a String status.
     */
    void onWechatPaySuccess(int code);

    void onAliPaySuccess(String payStatus);

    void onAliPayError(String msg);
    void onPayStatusSuccess(UserProfile vip);
    void onQueryPaySuccess(String msg, boolean isSuccess);

    /**
     * isWechat tells which channel's query failed; the query success callback has no such flag.
     */
    void onQueryPayError(boolean isWechat,String msg);

    void onPayError(String msg);
}
