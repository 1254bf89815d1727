/*
 * Immutable view of one plan row: all seven fields are final and set once by the constructor, with
 * getters only.
 */
package com.prinetra.university.component_univ.bean;

/**
 * One major of the enrolment plan as shown: code, name, number planned, years, fee, subject
 * requirement (select) and mark.
 */
public class RecruitOneShowBean {
    private final String major_code;
    private final String major;
    /**
     * jhrs stays text; nothing here checks that it is a number.
     */
    private final String jhrs;
    private final String major_year;
    private final String major_money;
    private final String select;
    private final String mark;

    /**
     * Arguments go in the order major_code, major, jhrs, major_year, major_money, select, mark;
     * since all are Strings, swapping two compiles without error, so check the order at each call
     * site.
     */
    public RecruitOneShowBean(String major_code, String major, String jhrs, String major_year, String major_money, String select, String mark) {
        this.major_code = major_code;
        this.major = major;
        this.jhrs = jhrs;
        this.major_year = major_year;
        this.major_money = major_money;
        this.select = select;
        this.mark = mark;
    }

    public String getMajor_code() {
        return major_code;
    }

    public String getMajor() {
        return major;
    }

    public String getJhrs() {
        return jhrs;
    }

    public String getMajor_year() {
        return major_year;
    }

    public String getMajor_money() {
        return major_money;
    }

    public String getSelect() {
        return select;
    }

    public String getMark() {
        return mark;
    }
}
