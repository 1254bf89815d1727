package com.prinetra.university.common_work.constant;

/**
 * Web pages that the app opens by themselves.
 */
public class UrlConstants {

    /**
     * The customer-service page.
     */
    public static String getServiceUrl() {
        return Constants.WEB_BASE_URL + "/service";
    }
}
