package com.prinetra.university.component_form.bean;

import java.io.Serializable;

/**
 * A preferred major (class of majors): its code and name.
 */
public class FormEnjoyMajorBean implements Serializable {
    private String major_code;
    private String major;

    public String getMajor_code() {
        return major_code;
    }

    public String getMajor() {
        return major;
    }
}
