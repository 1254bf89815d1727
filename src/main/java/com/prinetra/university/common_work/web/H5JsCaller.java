/*
 * Builds a JavaScript URL that calls a named page function with string arguments, then loads it
 * into a platform WebView or an X5WebView and reports the load to the Sensors Data tracker.
 */
package com.prinetra.university.common_work.web;

import android.view.View;
import android.webkit.WebView;

import com.blankj.utilcode.util.LogUtils;
import com.prinetra.x5webview.utils.X5WebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class H5JsCaller {

    /**
     *
     * @param mWebView 可能是 WebView 或 X5WebView
     * @param fucName JS函数名称
     * @param params JS函数参数
     */
    public static void callJsFunction(View mWebView, String fucName, String ... params){
        // For example, name "show" with params "a" and "b" gives javascript:show('a','b'), and
        // with no params it gives javascript:show().
        StringBuilder sb = new StringBuilder();
        sb.append(String.format("javascript:%s(", fucName));
        for (int index = 0; index < params.length; index++) {
            String param = params[index];
            // escape so a parameter cannot leave its quoted JS string literal
            if (param != null) {
                param = param.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r").replace("\u2028", "\\u2028").replace("\u2029", "\\u2029");
            }
            // A null param is appended as the text null, so the page receives the string 'null'.
            sb.append("'");
            sb.append(param);
            sb.append("'");
            if (index != params.length - 1) {
                sb.append(",");
            }
        }
        sb.append(")");
        String url = sb.toString();
        LogUtils.d("调用H5的js方法: " + url);
        if(mWebView instanceof WebView) {
            ((WebView) mWebView).loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(((WebView) mWebView), url);
        }else if(mWebView instanceof X5WebView) {
            ((X5WebView) mWebView).loadUrl(url);
            SensorsDataAutoTrackHelper.loadUrl2(((X5WebView) mWebView), url);
        }else {
            // Any other view type gets nothing loaded and the call is only logged.
            LogUtils.e("mWebView参数 不是 WebView 或 X5WebView");
        }
    }
}
