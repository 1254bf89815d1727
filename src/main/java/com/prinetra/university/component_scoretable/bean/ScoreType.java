package com.prinetra.university.component_scoretable.bean;

import java.io.Serializable;

/**
 * Which table a tab shows: 物理/历史 (wuli), 理科/文科 (wen), the spring table, or the one table of
 * a 3+3 province; with the year and batch (pici) it is for. Its type is the "type" parameter of the
 * table requests.
 */
public class ScoreType implements Serializable {
    private Boolean wen;
    private Boolean wuli;
    private boolean spring;
    private String pici;
    private String year;

    public ScoreType setWen(boolean wen) {
        this.wen = wen;
        return this;
    }

    public ScoreType setWuli(boolean wuli) {
        this.wuli = wuli;
        return this;
    }

    public ScoreType setSpring(boolean spring) {
        this.spring = spring;
        return this;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPici() {
        return pici;
    }

    public String getYear() {
        return year;
    }

    /** The tab title. */
    public String getShow() {
        if (spring) {
            return "春季高考";
        } else if (wuli != null) {
            return wuli ? "物理类" : "历史类";
        } else if (wen != null) {
            return wen ? "文科" : "理科";
        }
        return "综合";
    }

    /** The table's type as the server names it. */
    public String getType() {
        if (spring) {
            return "spring";
        } else if (wuli != null) {
            return wuli ? "wuli" : "lishi";
        } else if (wen != null) {
            return wen ? "wen" : "li";
        }
        return "zonghe";
    }
}
