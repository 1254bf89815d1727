/*
 * Read-only holder for one university's detail: four strings and five lists, each returned by a
 * getter. No method here assigns a field, so an instance made with new answers null from every
 * getter, the lists included.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Details of a university.
 */
public class UnivDetailBean implements Serializable {
    private String cid;
    private String name;
    private String tupian;
    private String intr;
    /**
     * Plain strings, so these entries carry no id, unlike tszy and yxsz.
     */
    private List<String> guide_year_list;
    private List<SsBean> jxj_list;
    private List<IdAndName> tszy;
    private List<String> wpzt;
    private List<IdAndName> yxsz;

    public String getCid() {
        return cid;
    }

    public String getName() {
        return name;
    }

    public String getTupian() {
        return tupian;
    }

    public String getIntr() {
        return intr;
    }

    public List<String> getGuide_year_list() {
        return guide_year_list;
    }

    public List<SsBean> getJxj_list() {
        return jxj_list;
    }

    public List<IdAndName> getTszy() {
        return tszy;
    }

    public List<String> getWpzt() {
        return wpzt;
    }

    public List<IdAndName> getYxsz() {
        return yxsz;
    }
}
