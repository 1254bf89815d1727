// Stands in for the maker's pay library (com.prinetra.campus.paylibrary), which is not in the first
// commit: a WeChat Pay request (the prepay order from the server) with the listener that hears how
// it ended, by WeChat's error code (0 paid, -1 failed, -2 cancelled). PayAPI carries it out.
package com.prinetra.campus.paylibrary;

import android.app.Activity;

public class WechatPayReq {

    public interface OnWechatPayListener {
        void onPaySuccess(int errCode);

        void onPayFailure(int errCode);

        void onPayCancel(int errCode);
    }

    Activity activity;
    String appId;
    String partnerId;
    String prepayId;
    String nonceStr;
    String packageValue;
    String timeStamp;
    String sign;
    OnWechatPayListener listener;

    public WechatPayReq setOnWechatPayListener(OnWechatPayListener listener) {
        this.listener = listener;
        return this;
    }

    public static class Builder {

        private final WechatPayReq req = new WechatPayReq();

        public Builder with(Activity activity) {
            req.activity = activity;
            return this;
        }

        public Builder setAppId(String appId) {
            req.appId = appId;
            return this;
        }

        public Builder setPartnerId(String partnerId) {
            req.partnerId = partnerId;
            return this;
        }

        public Builder setPrepayId(String prepayId) {
            req.prepayId = prepayId;
            return this;
        }

        public Builder setNonceStr(String nonceStr) {
            req.nonceStr = nonceStr;
            return this;
        }

        public Builder setPackageValue(String packageValue) {
            req.packageValue = packageValue;
            return this;
        }

        public Builder setTimeStamp(String timeStamp) {
            req.timeStamp = timeStamp;
            return this;
        }

        public Builder setSign(String sign) {
            req.sign = sign;
            return this;
        }

        public WechatPayReq create() {
            return req;
        }
    }
}
