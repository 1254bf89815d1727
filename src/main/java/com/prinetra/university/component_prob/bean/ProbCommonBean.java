package com.prinetra.university.component_prob.bean;

import com.prinetra.university.common_work.bean.Univ;

import java.util.ArrayList;
import java.util.List;

/**
 * A university's admission probability in the user's batch (pici3, of the batches pici3_list):
 * the result (a percentage) and its type (冲/稳/保...) with texts, the equivalent of the user's
 * score last year against the university's lowest line and the spread of ranks around it, the
 * lines of past years, the majors with their own probability, and the rankings that float over
 * the page.
 */
public class ProbCommonBean {
    private Univ college_info;
    private String pici3;
    private List<String> pici3_list;
    private String result;
    private String type;
    private String explain;
    private String lq_analysis;
    private String lqgl_tips;
    private EquitAnalysisBean equit_analysis;
    private List<CollegeScoreBean> college_score;
    private List<MajorScoreBean> major_score;
    private String major_score_year;
    private String plan_year;
    private List<String> paiming_list;

    public Univ getCollege_info() {
        return college_info;
    }

    public String getPici3() {
        return pici3;
    }

    public List<String> getPici3_list() {
        return pici3_list == null ? new ArrayList<String>() : pici3_list;
    }

    public String getResult() {
        return result == null ? "" : result;
    }

    public String getType() {
        return type;
    }

    public String getExplain() {
        return explain;
    }

    public String getLq_analysis() {
        return lq_analysis;
    }

    public String getLqgl_tips() {
        return lqgl_tips;
    }

    public EquitAnalysisBean getEquit_analysis() {
        return equit_analysis == null ? new EquitAnalysisBean() : equit_analysis;
    }

    public List<CollegeScoreBean> getCollege_score() {
        return college_score == null ? new ArrayList<CollegeScoreBean>() : college_score;
    }

    public List<MajorScoreBean> getMajor_score() {
        return major_score == null ? new ArrayList<MajorScoreBean>() : major_score;
    }

    public String getMajor_score_year() {
        return major_score_year;
    }

    public String getPlan_year() {
        return plan_year;
    }

    public List<String> getPaiming_list() {
        return paiming_list == null ? new ArrayList<String>() : paiming_list;
    }

    /**
     * The user's score as last year's equivalent (score and rank), the university's lowest line
     * of last year and its rank, and how many had each score around it.
     */
    public static class EquitAnalysisBean {
        private String analysis;
        private String exchange_last_year_score;
        private String exchange_last_year_paiming;
        private String min_college_score;
        private String min_college_score_ranking;
        private List<RankData> ranking_data;

        public String getAnalysis() {
            return analysis;
        }

        public String getExchange_last_year_score() {
            return exchange_last_year_score;
        }

        public String getExchange_last_year_paiming() {
            return exchange_last_year_paiming;
        }

        public String getMin_college_score() {
            return min_college_score;
        }

        public String getMin_college_score_ranking() {
            return min_college_score_ranking;
        }

        public List<RankData> getRanking_data() {
            return ranking_data == null ? new ArrayList<RankData>() : ranking_data;
        }
    }

    /**
     * How many had one score.
     */
    public static class RankData {
        private String score;
        private String personNum;

        public String getScore() {
            return score;
        }

        public String getPersonNum() {
            return personNum;
        }
    }

    /**
     * The lowest score of a year in a batch.
     */
    public static class CollegeScoreBean {
        private String year;
        private String pici3;
        private String lscore;

        public String getYear() {
            return year;
        }

        public String getPici3() {
            return pici3;
        }

        public String getLscore() {
            return lscore;
        }
    }

    /**
     * A major's lowest score and rank (zdwc) and its probability (major_lqgl).
     */
    public static class MajorScoreBean {
        private String major;
        private String lscore;
        private String zdwc;
        private String major_lqgl;
        private String subjectType;

        public String getMajor() {
            return major;
        }

        public String getLscore() {
            return lscore;
        }

        public String getZdwc() {
            return zdwc;
        }

        public String getMajor_lqgl() {
            return major_lqgl;
        }

        public String getSubjectType() {
            return subjectType;
        }
    }
}
