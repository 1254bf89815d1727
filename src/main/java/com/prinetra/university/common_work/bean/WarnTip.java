/*
 * Holds one string, show, which is readable but never set by this class.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class WarnTip implements Serializable {
    private String show;

    public String getShow() {
        return show;
    }
}
