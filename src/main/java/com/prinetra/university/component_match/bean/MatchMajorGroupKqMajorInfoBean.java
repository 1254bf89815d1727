/*
 * Holds one major of a group as text fields plus one int, with getters and setters and no logic.
 * Lists of these are handed to MajorGroupKqController.setMajorList, which passes them on to the
 * sheet's adapter.
 */
package com.prinetra.university.component_match.bean;

/**
 * One major inside a major group, as the group detail lists it.
 */
public class MatchMajorGroupKqMajorInfoBean {
    /**
     * Each String field reads null until set; scores, ranks and counts stay text, so numbers are
     * parsed by the caller.
     */
    private String major_name;
    private String major_code;
    private String jhrs;
    private String min_score;
    private String zdwc;
    private String gl;
    private String gl_type;
    private String is_new_major;
    /**
     * The only primitive field here, so an unset value reads 0 and not null.
     */
    private int unusual;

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

    public String getJhrs() {
        return jhrs;
    }

    public void setJhrs(String jhrs) {
        this.jhrs = jhrs;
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

    public String getIs_new_major() {
        return is_new_major;
    }

    public void setIs_new_major(String is_new_major) {
        this.is_new_major = is_new_major;
    }

    public int getUnusual() {
        return unusual;
    }

    public void setUnusual(int unusual) {
        this.unusual = unusual;
    }
}
