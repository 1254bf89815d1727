/*
 * Bundles a college code and batch with the plan rows in info, plus two remark texts.
 */
package com.prinetra.university.component_univ.bean;

import java.util.List;
import java.util.Map;

/**
 * The enrolment plan of a university for a year, its majors by batch (pici).
 */
public class RecruitListBean {
    /**
     * Null until set, like every field here.
     */
    private String collegeCode;
    private String pici;
    /**
     * Each String key owns its list of RecruitBean; iteration order depends on the Map the setter
     * receives, since this class creates none.
     */
    private Map<String, List<RecruitBean>> info;
    private String remark;
    /**
     * Both remarks are plain text and null until set.
     */
    private String top_remark;

    public String getCollegeCode() {
        return collegeCode;
    }

    public void setCollegeCode(String collegeCode) {
        this.collegeCode = collegeCode;
    }

    public String getPici() {
        return pici;
    }

    public void setPici(String pici) {
        this.pici = pici;
    }

    public Map<String, List<RecruitBean>> getInfo() {
        return info;
    }

    public void setInfo(Map<String, List<RecruitBean>> info) {
        this.info = info;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTop_remark() {
        return top_remark;
    }

    public void setTop_remark(String top_remark) {
        this.top_remark = top_remark;
    }
}
