/*
 * Carries the student's plan as five plain strings with getters and setters and no checks. Because
 * it is Serializable, the whole bean can be put into a Bundle or Intent extra.
 */
package com.prinetra.university.component_supersys.bean;

import java.io.Serializable;

/**
 * The student's plan in the super-VIP file: where and what kind of universities, the intended majors and cities, and other wishes.
 */
public class SuperSysPlanInfoBean implements Serializable {
    private String colleges_region;
    private String colleges_nature;
    /**
     * Intended major and city are each a single string, so several wishes share one value in
     * whatever form the caller writes it. No splitting happens here.
     */
    private String intended_major;
    private String intended_city;
    /**
     * Free text for wishes that fit no other field; null until set.
     */
    private String remark;

    public String getColleges_region() {
        return colleges_region;
    }

    public void setColleges_region(String colleges_region) {
        this.colleges_region = colleges_region;
    }

    public String getColleges_nature() {
        return colleges_nature;
    }

    public void setColleges_nature(String colleges_nature) {
        this.colleges_nature = colleges_nature;
    }

    public String getIntended_major() {
        return intended_major;
    }

    public void setIntended_major(String intended_major) {
        this.intended_major = intended_major;
    }

    public String getIntended_city() {
        return intended_city;
    }

    public void setIntended_city(String intended_city) {
        this.intended_city = intended_city;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
