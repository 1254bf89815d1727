// Stands in for the maker's pay library (com.prinetra.campus.paylibrary), which is not in the first
// commit: billing. It sends a payment request to no one: every payment ends unpaid (the listener's
// onPayCancel, on the main thread), unless a test's own call to setStandInPaid(true) makes it end
// paid (onPaySuccess). A paid Alipay order whose order string names a notify_url is first reported
// there, as Alipay reports a payment to the merchant's server (out_trade_no, total_amount,
// trade_status TRADE_SUCCESS).
package com.prinetra.campus.paylibrary;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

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
        if (success) {
            notifyMerchant(req.payInfo);
        }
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

    /**
     * The provider's notice of a paid order to the merchant's notify_url, sent before the payer
     * hears of it; an order string without one is told to no one.
     */
    private static void notifyMerchant(String payInfo) {
        if (payInfo == null) {
            return;
        }
        final Uri order = Uri.parse("?" + payInfo);
        final String notifyUrl = order.getQueryParameter("notify_url");
        if (notifyUrl == null) {
            return;
        }
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(notifyUrl).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    String body = "out_trade_no=" + URLEncoder.encode(String.valueOf(order.getQueryParameter("out_trade_no")), "UTF-8")
                            + "&total_amount=" + URLEncoder.encode(String.valueOf(order.getQueryParameter("total_amount")), "UTF-8")
                            + "&trade_status=TRADE_SUCCESS";
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(body.getBytes("UTF-8"));
                    }
                    connection.getResponseCode();
                    connection.disconnect();
                } catch (Exception e) {
                    // the merchant's server did not take the notice; the payer is told all the same
                }
            }
        });
        thread.start();
        try {
            thread.join(5000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
