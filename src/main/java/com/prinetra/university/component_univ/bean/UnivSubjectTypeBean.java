/*
 * Pairs a numeric subject_type with its name; subject_type is an int, so it reads 0 until set,
 * while the name reads null.
 */
package com.prinetra.university.component_univ.bean;

/**
 * A subject type (科类) of the spring-exam plan.
 */
public class UnivSubjectTypeBean {
    private int subject_type;
    private String subject_type_name;

    public int getSubject_type() {
        return subject_type;
    }

    public void setSubject_type(int subject_type) {
        this.subject_type = subject_type;
    }

    public String getSubject_type_name() {
        return subject_type_name;
    }

    public void setSubject_type_name(String subject_type_name) {
        this.subject_type_name = subject_type_name;
    }
}
