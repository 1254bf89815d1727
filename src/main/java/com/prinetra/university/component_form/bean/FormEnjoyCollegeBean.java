package com.prinetra.university.component_form.bean;

import com.prinetra.university.common_work.bean.Univ;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The universities the user prefers for a batch, and how many may be chosen.
 */
public class FormEnjoyCollegeBean implements Serializable {
    private int max_count;
    private List<Univ> info = new ArrayList<>();

    public int getMax_count() {
        return max_count;
    }

    public List<Univ> getInfo() {
        return info;
    }
}
