/*
 * Describes one group of the shown plan list: three flags say how to draw it, a set of text fields
 * form its header, and recruitOneShowBeans holds its rows. The rows list starts empty and has no
 * setter, so callers add rows to the list the getter returns and it is never null.
 */
package com.prinetra.university.component_univ.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * One group of the enrolment plan list (a batch, college code or major group) with its majors, or the single row that stands for the list without access (needVip).
 */
public class RecruitListShowBean {
    /**
     * All three flags start false, so a new group needs no access, is not marked empty and draws
     * no header until the caller sets them.
     */
    private boolean needVip;
    /**
     * emptyData is set on its own and never computed from the rows list, so it can disagree with
     * the list's size.
     */
    private boolean emptyData;
    private boolean showHeader;
    private String pici;
    private String college_code;
    private String major_group_code;
    private String major_mark;
    /**
     * The group's score, rank, plan number and major count are text as received, with no parsing,
     * so an absent value stays null.
     */
    private String major_min_score;
    private String major_zdwc;
    private String major_jhrs;
    private String major_num;
    /**
     * springTitle and springMark are set apart from pici and the codes; each stays null unless the
     * caller sets it.
     */
    private String springTitle;
    private String springMark;
    /**
     * remark is held per group, separate from the major_mark header field.
     */
    private String remark;
    private List<RecruitOneShowBean> recruitOneShowBeans = new ArrayList<>();

    public boolean isNeedVip() {
        return needVip;
    }

    public void setNeedVip(boolean needVip) {
        this.needVip = needVip;
    }

    public boolean isEmptyData() {
        return emptyData;
    }

    public void setEmptyData(boolean emptyData) {
        this.emptyData = emptyData;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public String getPici() {
        return pici;
    }

    public void setPici(String pici) {
        this.pici = pici;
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

    public String getMajor_min_score() {
        return major_min_score;
    }

    public void setMajor_min_score(String major_min_score) {
        this.major_min_score = major_min_score;
    }

    public String getMajor_zdwc() {
        return major_zdwc;
    }

    public void setMajor_zdwc(String major_zdwc) {
        this.major_zdwc = major_zdwc;
    }

    public String getMajor_jhrs() {
        return major_jhrs;
    }

    public void setMajor_jhrs(String major_jhrs) {
        this.major_jhrs = major_jhrs;
    }

    public String getMajor_num() {
        return major_num;
    }

    public void setMajor_num(String major_num) {
        this.major_num = major_num;
    }

    public String getSpringTitle() {
        return springTitle;
    }

    public void setSpringTitle(String springTitle) {
        this.springTitle = springTitle;
    }

    public String getSpringMark() {
        return springMark;
    }

    public void setSpringMark(String springMark) {
        this.springMark = springMark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<RecruitOneShowBean> getRecruitOneShowBeans() {
        return recruitOneShowBeans;
    }
}
