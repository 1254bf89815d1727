package com.prinetra.university.component_form.bean;

import com.prinetra.university.common_work.bean.ProvinceBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The regions the user prefers, and how many may be chosen.
 */
public class FormEnjoyProvinceBean implements Serializable {
    private int max_count;
    private List<ProvinceBean> info = new ArrayList<>();

    public int getMax_count() {
        return max_count;
    }

    public List<ProvinceBean> getInfo() {
        return info;
    }
}
