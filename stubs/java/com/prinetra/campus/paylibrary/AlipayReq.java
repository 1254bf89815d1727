// Stands in for the maker's pay library (com.prinetra.campus.paylibrary), which is not in the first
// commit: an Alipay payment request (the order string from the server) with the listener that
// hears how it ended. PayAPI carries it out.
package com.prinetra.campus.paylibrary;

import android.app.Activity;

public class AlipayReq {

    public interface OnAliPayListener {
        void onPaySuccess(String resultInfo);

        void onPayFailure(String resultInfo);

        void onPayCancel(String resultInfo);
    }

    Activity activity;
    String payInfo;
    OnAliPayListener listener;

    public AlipayReq setOnAliPayListener(OnAliPayListener listener) {
        this.listener = listener;
        return this;
    }

    public static class Builder {

        private final AlipayReq req = new AlipayReq();

        public Builder with(Activity activity) {
            req.activity = activity;
            return this;
        }

        public Builder setPayInfo(String payInfo) {
            req.payInfo = payInfo;
            return this;
        }

        public AlipayReq create() {
            return req;
        }
    }
}
