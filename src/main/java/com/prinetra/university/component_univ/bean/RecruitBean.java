/*
 * Holds one plan row as seven String fields, each null until set and stored unchanged by its
 * setter.
 */
package com.prinetra.university.component_univ.bean;

/**
 * One major of an enrolment plan: code, name, number planned, years of study, fee and subject requirement.
 */
public class RecruitBean {
    private String major_code;
    private String major;
    /**
     * jhrs is text, not a number, so totals over several rows need parsing by the caller; the same
     * holds for major_year and major_money.
     */
    private String jhrs;
    private String major_year;
    private String major_money;
    private String select_grade;
    /**
     * Like select_grade, kept as given text; an empty value and a null value stay different for
     * any caller that checks for presence.
     */
    private String major_mark;

    public String getMajor_code() {
        return major_code;
    }

    public void setMajor_code(String major_code) {
        this.major_code = major_code;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getJhrs() {
        return jhrs;
    }

    public void setJhrs(String jhrs) {
        this.jhrs = jhrs;
    }

    public String getMajor_year() {
        return major_year;
    }

    public void setMajor_year(String major_year) {
        this.major_year = major_year;
    }

    public String getMajor_money() {
        return major_money;
    }

    public void setMajor_money(String major_money) {
        this.major_money = major_money;
    }

    public String getSelect_grade() {
        return select_grade;
    }

    public void setSelect_grade(String select_grade) {
        this.select_grade = select_grade;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public void setMajor_mark(String major_mark) {
        this.major_mark = major_mark;
    }
}
