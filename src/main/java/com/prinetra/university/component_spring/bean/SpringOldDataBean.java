/*
 * Holds the parsed data of past years of the spring exam: a list of years, each with one line per
 * batch. Every value is kept as a string, and the class only exposes getters.
 */
package com.prinetra.university.component_spring.bean;

import java.util.List;

/**
 * The spring exam's data of past years: per year, each batch's control line, plan and number of
 * candidates.
 */
public class SpringOldDataBean {
    /**
     * Has no initializer, so it stays null unless the parsed data sets it; check before iterating.
     */
    private List<Year> list;

    public List<Year> getList() {
        return list;
    }

    public static class Year {
        private String year;
        private List<Line> lines;

        public String getYear() {
            return year;
        }

        public List<Line> getLines() {
            return lines;
        }
    }

    public static class Line {
        private String batch;
        private String score;
        private String plan;
        private String count;

        public String getBatch() {
            return batch;
        }

        public String getScore() {
            return score;
        }

        public String getPlan() {
            return plan;
        }

        public String getCount() {
            return count;
        }
    }
}
