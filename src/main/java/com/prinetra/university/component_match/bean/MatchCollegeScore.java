package com.prinetra.university.component_match.bean;

/**
 * One year of a college's score line in a matched row: lowest score and its rank.
 */
public class MatchCollegeScore {
    private String year;
    private String min_score;
    private String zdwc;
    private String pici;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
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

    public String getPici() {
        return pici;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }
}
