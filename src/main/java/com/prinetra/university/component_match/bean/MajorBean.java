/*
 * Holds one major of a matched college: its name, its code and its gl value, all kept as strings
 * as they arrive. It is Serializable, so it can be placed in a Bundle or Intent as it stands.
 */
package com.prinetra.university.component_match.bean;

import java.io.Serializable;

/**
 * One major of a matched college (ZnppBean.major_info).
 */
public class MajorBean implements Serializable {
    private String major_name;
    private String major_code;
    /**
     * Kept as text. Any parsing into a number happens where it is shown.
     */
    private String gl;

    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public String getMajor_code() {
        return major_code;
    }

    public void setMajor_code(String major_code) {
        this.major_code = major_code;
    }

    public String getGl() {
        return gl;
    }

    public void setGl(String gl) {
        this.gl = gl;
    }
}
