/*
 * Holds one score line as nine String fields, each null until set and stored unchanged.
 */
package com.prinetra.university.component_univ.bean;

/**
 * One college score line: year, batch, subject type, lowest score and rank, average and highest score, number admitted.
 */
public class UnivScoreShowBean {
    private String year;
    /**
     * pici and pici_name are kept apart, so a line carries a batch value and its display name
     * separately.
     */
    private String pici;
    private String pici_name;
    private String wl;
    /**
     * min_score, avg_score, max_score and zdwc are text, so comparing them as strings orders by
     * characters, not value: "95" sorts after "600".
     */
    private String min_score;
    private String zdwc;
    private String avg_score;
    private String max_score;
    /**
     * lqrs is text too; an empty or non-numeric value passes through as given.
     */
    private String lqrs;

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPici() {
        return pici;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public String getPici_name() {
        return pici_name;
    }

    public void setPici_name(String pici_name) {
        this.pici_name = pici_name;
    }

    public String getWl() {
        return wl;
    }

    public void setWl(String wl) {
        this.wl = wl;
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

    public String getAvg_score() {
        return avg_score;
    }

    public void setAvg_score(String avg_score) {
        this.avg_score = avg_score;
    }

    public String getMax_score() {
        return max_score;
    }

    public void setMax_score(String max_score) {
        this.max_score = max_score;
    }

    public String getLqrs() {
        return lqrs;
    }

    public void setLqrs(String lqrs) {
        this.lqrs = lqrs;
    }
}
