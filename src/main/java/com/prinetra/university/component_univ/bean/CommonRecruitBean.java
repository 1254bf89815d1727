package com.prinetra.university.component_univ.bean;

import android.text.TextUtils;

/**
 * One major of a university in the 新高考 plan and score lists: its plan of the year (number,
 * years of study, fee) and its scores (highest, lowest, average, lowest rank). The *_simple
 * getters give the value as shown, "-" for one that is missing.
 */
public class CommonRecruitBean {
    private String college_code;
    private String major_group_code;
    private String major_code;
    private String major_name;
    private String major_mark;
    private String major_mark_second;
    private String jhrs;
    private String major_year;
    private String major_money;
    private String max_score;
    private String min_score;
    private String avg_score;
    private String zdwc;

    private static String simple(String value) {
        return TextUtils.isEmpty(value) ? "-" : value;
    }

    public String getCollege_code() {
        return college_code;
    }

    public String getMajor_group_code() {
        return major_group_code;
    }

    /**
     * The major group code, or the college code where the province has no major groups.
     */
    public String getMajor_group_code_or_college_code() {
        return TextUtils.isEmpty(major_group_code) ? college_code : major_group_code;
    }

    public String getMajor_code_simple() {
        return simple(major_code);
    }

    public String getMajor_name() {
        return major_name;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public String getMajor_mark_second() {
        return major_mark_second;
    }

    public String getJhrs_simple() {
        return simple(jhrs);
    }

    public String getJhrsSimple() {
        return getJhrs_simple();
    }

    public String getMajor_year_simple() {
        return simple(major_year);
    }

    public String getMajor_money_simple() {
        return simple(major_money);
    }

    public String getMax_score() {
        return max_score;
    }

    public String getScoreSimple() {
        return simple(min_score);
    }

    public String getAvg_score_simple() {
        return simple(avg_score);
    }

    public String getZdwc_simple() {
        return simple(zdwc);
    }
}
