package com.prinetra.university.component_form.bean;

import java.io.Serializable;

/**
 * The shape of a form for a batch: how many choices it takes (zy_num) and how many majors each
 * choice holds (major_num).
 */
public class FormStruct implements Serializable {
    private int zy_num;
    private int major_num;

    public int getZy_num() {
        return zy_num;
    }

    public int getMajor_num() {
        return major_num;
    }
}
