package com.prinetra.x5webview.callback;

import com.prinetra.x5webview.browser.BrowserCallback;

/**
 * The name that activities hosting a browser use for BrowserCallback; it adds nothing.
 */
public interface WebViewCallback extends BrowserCallback {
}
