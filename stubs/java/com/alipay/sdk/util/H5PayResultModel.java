// Stands in for the Alipay SDK (com.alipay.sdk), which no registry serves: the outcome of a payment
// made from a web page: Alipay's result code ("9000" paid, "6001" left unpaid) and the page to
// load afterwards (empty when there is none).
package com.alipay.sdk.util;

public class H5PayResultModel {

    private final String resultCode;
    private final String returnUrl;

    public H5PayResultModel(String resultCode, String returnUrl) {
        this.resultCode = resultCode;
        this.returnUrl = returnUrl;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
