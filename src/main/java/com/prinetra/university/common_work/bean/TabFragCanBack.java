package com.prinetra.university.common_work.bean;

/**
 * Event: whether the web page of a tab can go back.
 */
public class TabFragCanBack {
    private boolean canGoBack;

    public boolean isCanGoBack() {
        return canGoBack;
    }

    public TabFragCanBack(boolean canGoBack) {
        this.canGoBack = canGoBack;
    }
}
