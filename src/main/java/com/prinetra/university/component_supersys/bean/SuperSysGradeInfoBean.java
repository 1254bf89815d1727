/*
 * Holds one exam result as four plain strings with getters and setters and no checks.
 * GradeInfoBindingImpl shows and reads back exam name, score and rank.
 */
package com.prinetra.university.component_supersys.bean;

import java.io.Serializable;

/**
 * A grade of the super-VIP file: the last senior-three exam, or the gaokao (is_gaokao "1").
 */
public class SuperSysGradeInfoBean implements Serializable {
    /**
     * A string code, compared as text rather than parsed. The binding hides the exam field through
     * its own isGaokao flag, not by reading this field.
     */
    private String is_gaokao;
    private String exam_name;
    /**
     * Score and rank are kept as typed strings, with no number parsing.
     */
    private String score;
    private String rank;

    public String getIs_gaokao() {
        return is_gaokao;
    }

    public void setIs_gaokao(String is_gaokao) {
        this.is_gaokao = is_gaokao;
    }

    public String getExam_name() {
        return exam_name;
    }

    public void setExam_name(String exam_name) {
        this.exam_name = exam_name;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }
}
