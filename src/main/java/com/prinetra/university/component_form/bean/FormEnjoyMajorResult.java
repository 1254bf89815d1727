package com.prinetra.university.component_form.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The majors the user prefers for a batch, and how many may be chosen.
 */
public class FormEnjoyMajorResult implements Serializable {
    private int max_count;
    private List<FormEnjoyMajorBean> info = new ArrayList<>();

    public int getMax_count() {
        return max_count;
    }

    public List<FormEnjoyMajorBean> getInfo() {
        return info;
    }
}
