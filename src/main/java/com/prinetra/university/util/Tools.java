package com.prinetra.university.util;

import android.content.Context;

/**
 * Opens the store page of an app that the user needs to install (QQ, Weibo, WeChat).
 */
public class Tools {

    public static void openWeb(Context context, String packageName) {
        CommonUtils.openMarketDetail(context, packageName);
    }
}
