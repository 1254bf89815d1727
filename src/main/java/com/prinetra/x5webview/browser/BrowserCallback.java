package com.prinetra.x5webview.browser;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Implemented by the fragment or activity that hosts a BrowserFragment, which reports its WebView
 * to it. A parent fragment that implements it takes precedence over the activity.
 */
public interface BrowserCallback {
    /**
     * The WebView has been made and its clients set; it has not loaded anything yet, so this is
     * the place to add JavaScript interfaces.
     */
    void init(WebView webView, WebChromeClient webChromeClient);

    void onPageFinished(WebView webView, String url);

    void onReceivedTitle(WebView webView, String title);

    /**
     * True when the host has handled the URL and the WebView must not load it.
     */
    boolean shouldOverrideUrlLoading(WebView webView, String url);
}
