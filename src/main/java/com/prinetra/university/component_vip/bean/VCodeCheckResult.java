package com.prinetra.university.component_vip.bean;

/**
 * What the server says of an activation code before it is used: the text the confirm dialog
 * shows.
 */
public class VCodeCheckResult {
    private String msg;

    public String getMsg() {
        return msg;
    }
}
