package com.prinetra.university.component_raise.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView that shows a piece of HTML in a list row; it can leave touches and focus to the row.
 */
public class HtmlWebView extends WebView {
    private boolean handleTouch = true;

    public HtmlWebView(Context context) {
        super(context);
    }

    public HtmlWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * False leaves taps to the row the view sits in.
     */
    public void setHandleTouch(boolean handleTouch) {
        this.handleTouch = handleTouch;
    }

    public void setCanFocus(boolean canFocus) {
        setFocusable(canFocus);
        setFocusableInTouchMode(canFocus);
    }

    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleTouch && super.onTouchEvent(event);
    }
}
