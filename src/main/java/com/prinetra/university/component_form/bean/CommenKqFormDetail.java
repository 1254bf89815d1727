package com.prinetra.university.component_form.bean;

import com.prinetra.university.common_work.bean.Univ;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A saved form of the common kind: its choices.
 */
public class CommenKqFormDetail implements Serializable {
    private List<Univ> detail_list = new ArrayList<>();

    public List<Univ> getDetail_list() {
        return detail_list;
    }
}
