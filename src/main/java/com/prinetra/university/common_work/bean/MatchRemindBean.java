/*
 * Serializable holder of a tip text and some flags. is_alert and is_show_filter are strings, so
 * callers compare their text rather than test a boolean.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class MatchRemindBean implements Serializable {
    private String tip;
    private String is_alert;
    private String is_show_filter;
    private boolean linJie2;

    public String getTip() {
        return tip;
    }

    public String getIs_alert() {
        return is_alert;
    }

    public String getIs_show_filter() {
        return is_show_filter;
    }

    public boolean isLinJie2() {
        return linJie2;
    }
}
