/*
 * Pairs an int hGrade with a String gk_year, filled either by the empty constructor and setters or
 * all at once by the two-argument constructor.
 */
package com.prinetra.university.common_work.bean;

public class UserGradeExamYearBean {

    private String gk_year;
    private int hGrade;

    public UserGradeExamYearBean() {
    }

    public String getGk_year() {
        return gk_year;
    }

    public int getHGrade() {
        return hGrade;
    }

    public void setGk_year(String gk_year) {
        this.gk_year = gk_year;
    }

    public void setHGrade(int hGrade) {
        this.hGrade = hGrade;
    }

    /**
     * Takes hGrade first, the reverse of the field order.
     */
    public UserGradeExamYearBean(int hGrade, String gk_year) {
        this.hGrade = hGrade;
        this.gk_year = gk_year;
    }
}
