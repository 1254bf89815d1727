// Stands in for the Alipay SDK (com.alipay.sdk), which no registry serves: billing. It takes over
// the payment pages of Alipay (http or https pages of alipay.com) that a web view is about to open.
// No money moves and nothing is sent: every payment ends unpaid (result "6001", no page to return
// to), unless a test's own call to setStandInPaid(true) makes it end paid (result "9000", back to
// the page named by the payment's return_url parameter).
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.util.H5PayResultModel;

public class PayTask {

    private static boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether later payments end paid. */
    public static void setStandInPaid(boolean paid) {
        PayTask.paid = paid;
    }

    /**
     * Returns true and later reports the outcome to the callback when the url is an Alipay payment
     * page; returns false, and does nothing else, for any other url.
     */
    public boolean payInterceptorWithUrl(String url, boolean showLoading, final H5PayCallback callback) {
        Uri uri = url == null ? null : Uri.parse(url);
        if (uri == null || uri.getHost() == null
                || !("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))) {
            return false;
        }
        String host = uri.getHost().toLowerCase();
        if (!(host.equals("alipay.com") || host.endsWith(".alipay.com"))) {
            return false;
        }
        final H5PayResultModel result;
        if (paid) {
            String returnUrl = uri.getQueryParameter("return_url");
            result = new H5PayResultModel("9000", returnUrl == null ? "" : returnUrl);
        } else {
            result = new H5PayResultModel("6001", "");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onPayResult(result);
            }
        });
        return true;
    }
}
