/*
 * Serializable holder of three strings, id, name and c_name; each getter returns its field as
 * stored, which is null until the field is filled.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class JobDataBean implements Serializable {
    private String id;
    private String name;
    private String c_name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getC_name() {
        return c_name;
    }
}
