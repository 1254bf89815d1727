/*
 * Holds six unread counts as strings, each null when absent. A caller that needs a number must
 * parse the string, and Integer.parseInt throws NumberFormatException on null or on text such as
 * "12a".
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * Unread message counts.
 */
public class MsgCount implements Serializable {
    private String pl_count;
    private String at_count;
    private String fs_count;
    private String zan_count;
    private String tz_count;
    private String wd_count;

    public String getPl_count() {
        return pl_count;
    }

    public String getAt_count() {
        return at_count;
    }

    public String getFs_count() {
        return fs_count;
    }

    public String getZan_count() {
        return zan_count;
    }

    public String getTz_count() {
        return tz_count;
    }

    public String getWd_count() {
        return wd_count;
    }
}
