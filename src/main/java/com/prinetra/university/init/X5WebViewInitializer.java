package com.prinetra.university.init;

import android.app.Application;

/**
 * Starts the in-app web engine. The browser of this build is the system WebView (see
 * com.prinetra.x5webview.utils.X5WebView), which needs no start-up, so there is nothing to do.
 */
public class X5WebViewInitializer {

    public static void init(Application application) {
    }
}
