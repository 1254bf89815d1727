// Stands in for the maker's pay library (com.prinetra.campus.paylibrary), which is not in the first
// commit: billing. It sends a payment request to no one: every payment ends unpaid (the listener's
// onPayCancel, on the main thread), unless a test's own call to setStandInPaid(true) makes it end
// paid (onPaySuccess).
package com.prinetra.campus.paylibrary;

import android.os.Handler;
import android.os.Looper;

public class PayAPI {

    private static final PayAPI INSTANCE = new PayAPI();

    private static boolean paid;

    public static PayAPI getInstance() {
        return INSTANCE;
    }

    /** For tests only: whether later payments end paid. */
    public static void setStandInPaid(boolean paid) {
        PayAPI.paid = paid;
    }

    public void sendPayRequest(final AlipayReq req) {
        final boolean success = paid;
        post(new Runnable() {
            @Override
            public void run() {
                if (req.listener == null) {
                    return;
                }
                if (success) {
                    req.listener.onPaySuccess("resultStatus={9000}");
                } else {
                    req.listener.onPayCancel("resultStatus={6001}");
                }
            }
        });
    }

    public void sendPayRequest(final WechatPayReq req) {
        final boolean success = paid;
        post(new Runnable() {
            @Override
            public void run() {
                if (req.listener == null) {
                    return;
                }
                if (success) {
                    req.listener.onPaySuccess(0);
                } else {
                    req.listener.onPayCancel(-2);
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
