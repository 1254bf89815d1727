/*
 * A plain holder with getters and setters and no logic of its own. The rows of a page sit in info
 * as MatchMajorGroupKqBean items, and the four counts, plan_year, num and page sit beside them as
 * separate fields. The counts are stored as given and are never computed from the list.
 */
package com.prinetra.university.component_match.bean;

import java.util.List;

/**
 * A page of match results with the number of results of each type (冲, 稳, 保, 垫) over all pages.
 */
public class MatchMajorGroupInfo {
    /**
     * Null until setInfo is called; nothing here swaps a null list for an empty one, so callers
     * check before walking it.
     */
    private List<MatchMajorGroupKqBean> info;
    /**
     * The counts are primitive ints, so a count that was never set reads 0 rather than null.
     */
    private int chong_count;
    private int wen_count;
    private int bao_count;
    private int wei_count;
    /**
     * Kept as text, unlike the int fields around it.
     */
    private String plan_year;
    private int num;
    private int page;

    public List<MatchMajorGroupKqBean> getInfo() {
        return info;
    }

    public void setInfo(List<MatchMajorGroupKqBean> info) {
        this.info = info;
    }

    public int getChong_count() {
        return chong_count;
    }

    public void setChong_count(int chong_count) {
        this.chong_count = chong_count;
    }

    public int getWen_count() {
        return wen_count;
    }

    public void setWen_count(int wen_count) {
        this.wen_count = wen_count;
    }

    public int getBao_count() {
        return bao_count;
    }

    public void setBao_count(int bao_count) {
        this.bao_count = bao_count;
    }

    public int getWei_count() {
        return wei_count;
    }

    public void setWei_count(int wei_count) {
        this.wei_count = wei_count;
    }

    public String getPlan_year() {
        return plan_year;
    }

    public void setPlan_year(String plan_year) {
        this.plan_year = plan_year;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }
}
