/*
 * Serializable holder of one remark text, exposed only through getRemark.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class RemarkBean implements Serializable {
    private String remark;

    public String getRemark() {
        return remark;
    }
}
