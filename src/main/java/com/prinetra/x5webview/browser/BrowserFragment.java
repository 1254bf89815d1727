package com.prinetra.x5webview.browser;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prinetra.x5webview.utils.X5WebView;

/**
 * A fragment that is one WebView. It loads the URL (or, with isData, the HTML) of its arguments and
 * reports to the BrowserCallback of its parent fragment or activity. A page's full-screen video is
 * shown in the host's view videoLayoutId while the view nonvideoLayoutId is hidden.
 */
public class BrowserFragment extends Fragment {
    private X5WebView webView;
    private BrowserCallback callback;
    private View customView;
    private WebChromeClient.CustomViewCallback customViewCallback;

    /**
     * javaScriptEnabled switches JavaScript on; url is an address, or the HTML itself when isData
     * is true; the two layout ids are views of the host (0 for none); heightWrap makes the WebView
     * as tall as its page instead of filling its container.
     */
    public static Bundle createArguments(boolean javaScriptEnabled, String url, boolean isData, int nonvideoLayoutId,
            int videoLayoutId, boolean heightWrap) {
        Bundle args = new Bundle();
        args.putBoolean("javaScriptEnabled", javaScriptEnabled);
        args.putString("url", url);
        args.putBoolean("isData", isData);
        args.putInt("nonvideoLayoutId", nonvideoLayoutId);
        args.putInt("videoLayoutId", videoLayoutId);
        args.putBoolean("heightWrap", heightWrap);
        return args;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof BrowserCallback) {
            callback = (BrowserCallback) getParentFragment();
        } else if (getActivity() instanceof BrowserCallback) {
            callback = (BrowserCallback) getActivity();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        webView = new X5WebView(inflater.getContext());
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                args.getBoolean("heightWrap") ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT));
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(args.getBoolean("javaScriptEnabled"));
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return callback != null && callback.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (callback != null) {
                    callback.onPageFinished(view, url);
                }
            }
        });
        WebChromeClient chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (callback != null) {
                    callback.onReceivedTitle(view, title);
                }
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback viewCallback) {
                showCustomView(view, viewCallback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }
        };
        webView.setWebChromeClient(chromeClient);
        if (callback != null) {
            callback.init(webView, chromeClient);
        }
        String url = args.getString("url");
        if (args.getBoolean("isData")) {
            webView.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
        } else if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }

    private View hostView(String key) {
        int id = getArguments() != null ? getArguments().getInt(key) : 0;
        return id != 0 && getActivity() != null ? getActivity().findViewById(id) : null;
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback viewCallback) {
        View videoLayout = hostView("videoLayoutId");
        if (customView != null || !(videoLayout instanceof ViewGroup)) {
            viewCallback.onCustomViewHidden();
            return;
        }
        customView = view;
        customViewCallback = viewCallback;
        View nonVideoLayout = hostView("nonvideoLayoutId");
        if (nonVideoLayout != null) {
            nonVideoLayout.setVisibility(View.INVISIBLE);
        }
        ((ViewGroup) videoLayout).addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);
    }

    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        View videoLayout = hostView("videoLayoutId");
        if (videoLayout instanceof ViewGroup) {
            ((ViewGroup) videoLayout).removeView(customView);
            videoLayout.setVisibility(View.GONE);
        }
        View nonVideoLayout = hostView("nonvideoLayoutId");
        if (nonVideoLayout != null) {
            nonVideoLayout.setVisibility(View.VISIBLE);
        }
        customView = null;
        customViewCallback.onCustomViewHidden();
        customViewCallback = null;
    }

    public void loadUrl(String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Handles a back press inside the browser: leaves full-screen video, or else steps back in the
     * page history, and returns false; returns true when there is nothing to go back to, so that
     * the host may close.
     */
    public boolean canGoBack() {
        if (customView != null) {
            hideCustomView();
            return false;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return false;
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        hideCustomView();
        if (webView != null) {
            // A WebView must be out of the view tree before it is destroyed.
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    X5WebView getWebView() {
        return webView;
    }
}
