/*
 * Holds one batch of a shared control-line table: the batch label and its list of ScoresBean
 * entries. Each entry pairs a score with the wl, wuli and ls fields that tell its subject kind.
 * The outer bean is mutable through setters, while each ScoresBean is fixed at construction.
 */
package com.prinetra.university.component_control.bean;

import java.util.List;

/**
 * One batch of the shared table with its scores, one per subject kind.
 */
public class ControlShareBean {
    private String batch;
    private List<ScoresBean> scores;

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public List<ScoresBean> getScores() {
        return scores;
    }

    public void setScores(List<ScoresBean> scores) {
        this.scores = scores;
    }

    /**
     * All four fields are final and set only by the constructor, so a built entry cannot change
     * afterwards.
     */
    public static class ScoresBean {
        private final String wl;
        private final String score;
        private final String wuli;
        private final String ls;

        public ScoresBean(String wl, String score, String wuli, String ls) {
            this.wl = wl;
            this.score = score;
            this.wuli = wuli;
            this.ls = ls;
        }

        public String getWl() {
            return wl;
        }

        public String getScore() {
            return score;
        }

        public String getWuli() {
            return wuli;
        }

        public String getLs() {
            return ls;
        }
    }
}
