package com.prinetra.university.common_work.bean;

/**
 * Event from a web page: type 0 hides the tab bar, any other value shows it.
 */
public class HideTabBarBean {
    private int type;

    public int getType() {
        return type;
    }

    public HideTabBarBean(int type) {
        this.type = type;
    }
}
