/*
 * Holds one major's score row as plain text fields, each null until its setter runs; setters store
 * values as given, with no parsing or checking.
 */
package com.prinetra.university.component_univ.bean;

/**
 * One major's admission scores of a year (normal exam areas): admitted (luqu), highest, lowest and average score, lowest rank.
 */
public class MajorScoreBean {
    /**
     * Every field is a String, so scores and ranks such as gaofen or zdwc compare as text unless
     * the reader parses them first; an empty or non-numeric value is not rejected here.
     */
    private String major;
    private String luqu;
    private String gaofen;
    private String difen;
    private String pjfen;
    private String zdwc;
    private String select_grade;

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getLuqu() {
        return luqu;
    }

    public void setLuqu(String luqu) {
        this.luqu = luqu;
    }

    public String getGaofen() {
        return gaofen;
    }

    public void setGaofen(String gaofen) {
        this.gaofen = gaofen;
    }

    public String getDifen() {
        return difen;
    }

    public void setDifen(String difen) {
        this.difen = difen;
    }

    public String getPjfen() {
        return pjfen;
    }

    public void setPjfen(String pjfen) {
        this.pjfen = pjfen;
    }

    public String getZdwc() {
        return zdwc;
    }

    public void setZdwc(String zdwc) {
        this.zdwc = zdwc;
    }

    public String getSelect_grade() {
        return select_grade;
    }

    public void setSelect_grade(String select_grade) {
        this.select_grade = select_grade;
    }
}
