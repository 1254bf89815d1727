package com.prinetra.university.component_form.bean;

import com.prinetra.university.common_work.bean.Univ;

import java.io.Serializable;

/**
 * One choice of a form and the university in it.
 */
public class VoluntaryBean implements Serializable {
    private String sort;
    private Univ univ;

    public String getSort() {
        return sort;
    }

    public Univ getUniv() {
        return univ;
    }
}
