package com.prinetra.x5webview.browser;

import android.os.Bundle;

/**
 * The name that the X5 version of the browser went by, with that version's method names; it runs
 * on BrowserFragment.
 */
public class X5BrowserFragment extends BrowserFragment {

    /**
     * The same arguments as createArguments.
     */
    public static Bundle createArgs(boolean javaScriptEnabled, String url, boolean isData, int nonvideoLayoutId,
            int videoLayoutId, boolean heightWrap) {
        return createArguments(javaScriptEnabled, url, isData, nonvideoLayoutId, videoLayoutId, heightWrap);
    }

    /**
     * Runs the script in the current page.
     */
    public void runScript(String script) {
        if (getWebView() != null) {
            getWebView().evaluateJavascript(script, null);
        }
    }

    /**
     * The same as canGoBack: false when the back press was used inside the browser.
     */
    public boolean handleBack() {
        return canGoBack();
    }
}
