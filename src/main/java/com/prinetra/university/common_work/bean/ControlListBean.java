/*
 * Holds one year string, exposed through a getter only.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class ControlListBean implements Serializable {
    private String year;

    public String getYear() {
        return year;
    }
}
