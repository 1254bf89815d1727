/*
 * Groups shown score rows under a header: the flags and code fields describe the group, and
 * majorScoreShowBeans collects its rows, which callers fill by adding to the list the getter
 * returns.
 */
package com.prinetra.university.component_univ.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the major score list (by college code or major group), or the single row that stands for the list without access (needVip).
 */
public class MajorScoreListShowBean {
    /**
     * Both flags default to false until set, so a new group needs no access and has showCode off.
     */
    private boolean needVip;
    private boolean showCode;
    private String college_code;
    private String major_group_code;
    private String major_mark;
    private String major_mark_second;
    /**
     * Created empty and never replaced, since there is no setter; rows are added through the
     * returned list itself, so the getter never yields null.
     */
    private List<MajorScoreShowBean> majorScoreShowBeans = new ArrayList<>();

    public boolean isNeedVip() {
        return needVip;
    }

    public void setNeedVip(boolean needVip) {
        this.needVip = needVip;
    }

    public boolean isShowCode() {
        return showCode;
    }

    public void setShowCode(boolean showCode) {
        this.showCode = showCode;
    }

    public String getCollege_code() {
        return college_code;
    }

    public void setCollege_code(String college_code) {
        this.college_code = college_code;
    }

    public String getMajor_group_code() {
        return major_group_code;
    }

    public void setMajor_group_code(String major_group_code) {
        this.major_group_code = major_group_code;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public void setMajor_mark(String major_mark) {
        this.major_mark = major_mark;
    }

    public String getMajor_mark_second() {
        return major_mark_second;
    }

    public void setMajor_mark_second(String major_mark_second) {
        this.major_mark_second = major_mark_second;
    }

    public List<MajorScoreShowBean> getMajorScoreShowBeans() {
        return majorScoreShowBeans;
    }
}
