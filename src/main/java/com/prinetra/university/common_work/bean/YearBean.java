/*
 * Holds years as strings, grouped by kind of data: college score, major score, plan, province
 * score and ranking score. Only major score, plan and ranking score have a list beside their
 * single year; college score and province score have just the single value. No method here sets
 * any field, so each getter returns null on a fresh instance.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The years for which data exists, per kind of data, with the default year of each.
 */
public class YearBean implements Serializable {
    private String college_score_year;
    private String major_score_year;
    private List<String> major_score_year_list;
    private String plan_year;
    private List<String> plan_year_list;
    private String province_score_year;
    private String ranking_score_year;
    private List<String> ranking_score_year_list;

    public String getCollege_score_year() {
        return college_score_year;
    }

    public String getMajor_score_year() {
        return major_score_year;
    }

    public List<String> getMajor_score_year_list() {
        return major_score_year_list;
    }

    public String getPlan_year() {
        return plan_year;
    }

    public List<String> getPlan_year_list() {
        return plan_year_list;
    }

    public String getProvince_score_year() {
        return province_score_year;
    }

    public String getRanking_score_year() {
        return ranking_score_year;
    }

    public List<String> getRanking_score_year_list() {
        return ranking_score_year_list;
    }
}
