package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * An admission batch with its explanations and which functions it opens ("1" open).
 */
public class CommonBatch implements Serializable {
    /**
     * Read-only batch entry. For each of four functions it keeps an is_open flag and a matching
     * explanation, plus the batch2 name and score, all as strings. The getters return the raw
     * values, so callers compare the flags with "1" themselves.
     */
    private String batch2;
    private String score;
    /**
     * Paired with znpp_explain; the other three functions follow the same flag and explanation
     * pattern.
     */
    private String is_open_znpp;
    private String is_open_lqgl;
    private String is_open_zztb;
    private String is_open_zntb;
    private String znpp_explain;
    private String lqgl_explain;
    private String zztb_explain;
    private String zntb_explain;

    public String getBatch2() {
        return batch2;
    }

    public String getScore() {
        return score;
    }

    public String getIs_open_znpp() {
        return is_open_znpp;
    }

    public String getIs_open_lqgl() {
        return is_open_lqgl;
    }

    public String getIs_open_zztb() {
        return is_open_zztb;
    }

    public String getIs_open_zntb() {
        return is_open_zntb;
    }

    public String getZnpp_explain() {
        return znpp_explain;
    }

    public String getLqgl_explain() {
        return lqgl_explain;
    }

    public String getZztb_explain() {
        return zztb_explain;
    }

    public String getZntb_explain() {
        return zntb_explain;
    }
}
