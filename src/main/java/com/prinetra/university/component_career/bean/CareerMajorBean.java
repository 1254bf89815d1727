package com.prinetra.university.component_career.bean;

import java.io.Serializable;

/**
 * A major of the smart subject choice: its code, name and the subjects it asks for (by name,
 * "不限" when none).
 */
public class CareerMajorBean implements Serializable {
    private String code;
    private String name;
    private String require;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getRequire() {
        return require;
    }
}
