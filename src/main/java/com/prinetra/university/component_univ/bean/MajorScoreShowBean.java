package com.prinetra.university.component_univ.bean;

/**
 * One row of the major score list as shown: the major, its plan or admitted number, highest,
 * lowest and average score, lowest rank, subject requirement (select) and mark.
 */
public class MajorScoreShowBean {
    private final String major;
    private final String jhrs;
    private final String gaofen;
    private final String difen;
    private final String pjfen;
    private final String zdwc;
    private final String select;
    private final String mark;

    public MajorScoreShowBean(String major, String jhrs, String gaofen, String difen, String pjfen, String zdwc, String select, String mark) {
        this.major = major;
        this.jhrs = jhrs;
        this.gaofen = gaofen;
        this.difen = difen;
        this.pjfen = pjfen;
        this.zdwc = zdwc;
        this.select = select;
        this.mark = mark;
    }

    public String getMajor() {
        return major;
    }

    public String getJhrs() {
        return jhrs;
    }

    public String getGaofen() {
        return gaofen;
    }

    public String getDifen() {
        return difen;
    }

    public String getPjfen() {
        return pjfen;
    }

    public String getZdwc() {
        return zdwc;
    }

    public String getSelect() {
        return select;
    }

    public String getMark() {
        return mark;
    }
}
