package com.prinetra.university.component_raise.bean;

import java.io.Serializable;

/**
 * A school year that practice and knowledge points are given for.
 */
public class Grade implements Serializable {
    private String gradeId;
    private String gradeName;

    public String getGradeId() {
        return gradeId;
    }

    public String getGradeName() {
        return gradeName;
    }
}
