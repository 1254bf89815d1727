/*
 * Holds one response of admission data for a special major. It has string fields for plan and
 * admission counts, minimum scores, rankings, years, an explanation and an analysis text, plus
 * three lists. There are only getters. Each list starts as an empty ArrayList, so it is not null
 * at construction.
 */
package com.prinetra.university.component_prob.bean;

import com.prinetra.university.common_work.bean.Major;

import java.util.ArrayList;
import java.util.List;

public class ProbMajorSpecialBean {

    private String wk_lqrs;
    private String lk_lqrs;
    private String min_score;
    private String lq_min_score_ranking;
    private String jhrs;
    private String lqrs;
    private String major_jhrs_year;
    private String explain;
    private String major_lqrs_year;
    private String lq_analysis;
    private String type;
    private String exchange_last_year_paiming;
    private String lq_min_score;
    private String exchange_last_year_score;
    /**
     * Holds the same Major type that the recommendation adapter shows.
     */
    private List<Major> info = new ArrayList<>();
    private List<RankData> ranking_data = new ArrayList<>();
    private List<Major> guess_like_major_group = new ArrayList<>();

    public String getExchange_last_year_paiming() {
        return exchange_last_year_paiming;
    }

    public String getExchange_last_year_score() {
        return exchange_last_year_score;
    }

    public String getExplain() {
        return explain;
    }

    /**
     * Returns the field itself rather than a copy, so a caller that changes the list changes this
     * bean.
     */
    public List<Major> getGuess_like_major_group() {
        return guess_like_major_group;
    }

    /**
     * Pairs a person count with a score. Both are kept as strings and are never parsed here.
     */
    public static class RankData{
        private String personNum;
        private String score;

        public String getPersonNum() {
            return personNum;
        }

        public String getScore() {
            return score;
        }
    }


    public List<Major> getInfo() {
        return info;
    }

    public String getJhrs() {
        return jhrs;
    }

    public String getLk_lqrs() {
        return lk_lqrs;
    }

    public String getLq_min_score_ranking() {
        return lq_min_score_ranking;
    }

    public String getLq_min_score() {
        return lq_min_score;
    }

    public String getLqrs() {
        return lqrs;
    }


    public String getMajor_jhrs_year() {
        return major_jhrs_year;
    }

    public String getMajor_lqrs_year() {
        return major_lqrs_year;
    }

    public List<RankData> getRanking_data() {
        return ranking_data;
    }

    public String getWk_lqrs() {
        return wk_lqrs;
    }

    public String getLq_analysis() {
        return lq_analysis;
    }

    public String getMin_score() {
        return min_score;
    }

    public String getType() {
        return type;
    }

}
