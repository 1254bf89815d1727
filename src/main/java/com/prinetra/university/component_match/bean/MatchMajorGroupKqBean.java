/*
 * Holds one major-group row as text fields with plain getters and setters. Its only logic joins
 * school_type and nature for display, and showSchoolTypeAndType asks that join whether anything is
 * left to show. No field is parsed or checked here: scores, ranks, counts and years all stay
 * strings, so any number must be parsed by the caller.
 */
package com.prinetra.university.component_match.bean;

/**
 * One major group of a college in the match results (新高考 provinces, tb_type "1").
 * wscore/lscore are the group's score line of the last two years, wzdwc/lzdwc the matching lowest ranks.
 */
public class MatchMajorGroupKqBean {
    /**
     * Every field is a String and reads null until set; an empty string and a missing value are
     * both possible.
     */
    private String cid;
    private String college_name;
    private String college_code;
    private String location;
    private String school_type;
    private String nature;
    private String gl;
    private String gl_type;
    /**
     * wscore and lscore come in a pair with wzdwc and lzdwc; each score sits next to the rank of
     * the same year.
     */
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
    /**
     * Joined after the college name in the sheet title that MajorGroupKqController builds.
     */
    private String major_group_code;
    private String type_id;
    private String major_num;
    private String is_new_major_group;
    /**
     * Kept as a String here, while MatchSpecialKqBean keeps a field of the same name as an int.
     */
    private String major_score_year;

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

    public String getCollege_code() {
        return college_code;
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

    public String getMajor_group_code() {
        return major_group_code;
    }

    public void setMajor_group_code(String major_group_code) {
        this.major_group_code = major_group_code;
    }

    public String getType_id() {
        return type_id;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public String getMajor_num() {
        return major_num;
    }

    public void setMajor_num(String major_num) {
        this.major_num = major_num;
    }

    public String getIs_new_major_group() {
        return is_new_major_group;
    }

    public void setIs_new_major_group(String is_new_major_group) {
        this.is_new_major_group = is_new_major_group;
    }

    public String getMajor_score_year() {
        return major_score_year;
    }

    public void setMajor_score_year(String major_score_year) {
        this.major_score_year = major_score_year;
    }

    /**
     * The school type and its nature, e.g. "综合 · 公办", or whichever of the two is known.
     */
    public String getSchoolTypeAndType() {
        // Null and empty school_type are treated the same. Nature is then returned as is, null
        // becoming "": with school_type "" and nature "公办" the result is "公办"; with nature "" it
        // is "".
        if (school_type == null || school_type.isEmpty()) {
            return nature == null ? "" : nature;
        }
        // Reached only with a non-empty school_type, so school_type "综合" with nature null gives
        // "综合" with no separator.
        if (nature == null || nature.isEmpty()) {
            return school_type;
        }
        // Both parts are present, so they are joined with a spaced middle dot: "综合" and "公办" give
        // "综合 · 公办".
        return school_type + " · " + nature;
    }

    public boolean showSchoolTypeAndType() {
        // False exactly when both parts are null or empty, since getSchoolTypeAndType never
        // returns null.
        return !getSchoolTypeAndType().isEmpty();
    }
}
