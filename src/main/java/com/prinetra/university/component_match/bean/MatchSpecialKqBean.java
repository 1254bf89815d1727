/*
 * Holds one college-major row as text fields plus an int year, with getters and setters. Two
 * pieces of logic sit on top: getCollege_code_show hands college_code to CommonUtils with "-" as
 * the fallback, and getSchoolTypeAndType joins school_type and nature for display.
 * showSchoolTypeAndType then asks that join whether anything is left to show.
 */
package com.prinetra.university.component_match.bean;

import com.prinetra.university.common_work.util.CommonUtils;

/**
 * One major of a college in the match results of a province that fills by major (tb_type "2").
 */
public class MatchSpecialKqBean {
    /**
     * Each String field reads null until set; scores, ranks and counts stay text and are parsed by
     * the caller.
     */
    private String cid;
    private String college_name;
    private String college_code;
    private String location;
    private String school_type;
    private String nature;
    private String gl;
    private String gl_type;
    private String wscore;
    private String lscore;
    private String wzdwc;
    private String lzdwc;
    private String min_score;
    private String zdwc;
    private String plan_year;
    private String jhrs;
    private String major_mark;
    private String major_mark_second;
    private String major_name;
    private String major_code;
    private String lqrs;
    private String lk_lqrs;
    private String wk_lqrs;
    /**
     * An int here, so an unset year reads 0; MatchMajorGroupKqBean keeps a field of the same name
     * as a String.
     */
    private int major_score_year;

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getCollege_name() {
        return college_name;
    }

    public void setCollege_name(String college_name) {
        this.college_name = college_name;
    }

    /**
     * Returns the raw code, null or empty included; getCollege_code_show is the display form.
     */
    public String getCollege_code() {
        return college_code;
    }

    /**
     * Delegates to CommonUtils.emptyToDefault with "-" as the default, so the raw field is left
     * unchanged.
     */
    public String getCollege_code_show() {
        return CommonUtils.emptyToDefault(college_code, "-");
    }

    public void setCollege_code(String college_code) {
        this.college_code = college_code;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getSchool_type() {
        return school_type;
    }

    public void setSchool_type(String school_type) {
        this.school_type = school_type;
    }

    public String getNature() {
        return nature;
    }

    public void setNature(String nature) {
        this.nature = nature;
    }

    public String getGl() {
        return gl;
    }

    public void setGl(String gl) {
        this.gl = gl;
    }

    public String getGl_type() {
        return gl_type;
    }

    public void setGl_type(String gl_type) {
        this.gl_type = gl_type;
    }

    public String getWscore() {
        return wscore;
    }

    public void setWscore(String wscore) {
        this.wscore = wscore;
    }

    public String getLscore() {
        return lscore;
    }

    public void setLscore(String lscore) {
        this.lscore = lscore;
    }

    public String getWzdwc() {
        return wzdwc;
    }

    public void setWzdwc(String wzdwc) {
        this.wzdwc = wzdwc;
    }

    public String getLzdwc() {
        return lzdwc;
    }

    public void setLzdwc(String lzdwc) {
        this.lzdwc = lzdwc;
    }

    public String getMin_score() {
        return min_score;
    }

    public void setMin_score(String min_score) {
        this.min_score = min_score;
    }

    public String getZdwc() {
        return zdwc;
    }

    public void setZdwc(String zdwc) {
        this.zdwc = zdwc;
    }

    public String getPlan_year() {
        return plan_year;
    }

    public void setPlan_year(String plan_year) {
        this.plan_year = plan_year;
    }

    public String getJhrs() {
        return jhrs;
    }

    public void setJhrs(String jhrs) {
        this.jhrs = jhrs;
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

    public String getMajor_name() {
        return major_name;
    }

    public void setMajor_name(String major_name) {
        this.major_name = major_name;
    }

    public String getMajor_code() {
        return major_code;
    }

    public void setMajor_code(String major_code) {
        this.major_code = major_code;
    }

    public String getLqrs() {
        return lqrs;
    }

    public void setLqrs(String lqrs) {
        this.lqrs = lqrs;
    }

    public String getLk_lqrs() {
        return lk_lqrs;
    }

    public void setLk_lqrs(String lk_lqrs) {
        this.lk_lqrs = lk_lqrs;
    }

    public String getWk_lqrs() {
        return wk_lqrs;
    }

    public void setWk_lqrs(String wk_lqrs) {
        this.wk_lqrs = wk_lqrs;
    }

    public int getMajor_score_year() {
        return major_score_year;
    }

    public void setMajor_score_year(int major_score_year) {
        this.major_score_year = major_score_year;
    }

    /**
     * The school type and its nature, e.g. "综合 · 公办", or whichever of the two is known.
     */
    public String getSchoolTypeAndType() {
        // Null and empty school_type are treated the same. Nature is then returned as is, null
        // becoming "": both null gives "".
        if (school_type == null || school_type.isEmpty()) {
            return nature == null ? "" : nature;
        }
        // Reached only with a non-empty school_type: "综合" with nature null gives "综合".
        if (nature == null || nature.isEmpty()) {
            return school_type;
        }
        // Both parts are present: "师范" and "公办" give "师范 · 公办".
        return school_type + " · " + nature;
    }

    /**
     * False exactly when both parts are null or empty, since getSchoolTypeAndType never returns
     * null.
     */
    public boolean showSchoolTypeAndType() {
        return !getSchoolTypeAndType().isEmpty();
    }
}
