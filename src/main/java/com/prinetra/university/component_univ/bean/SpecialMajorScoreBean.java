/*
 * Carries two lists of CommonRecruitBean, list and info, with the college code, batch and three
 * texts, all null until set.
 */
package com.prinetra.university.component_univ.bean;

import java.util.List;

/**
 * Majors of a university with their plan and score of a year, in provinces that fill by major or major group.
 */
public class SpecialMajorScoreBean {
    /**
     * list and info share one element type but are separate fields; nothing here merges or links
     * them, so each is read on its own.
     */
    private List<CommonRecruitBean> list;
    private List<CommonRecruitBean> info;
    private String collegeCode;
    private String pici;
    private String remark;
    private String top_remark;
    /**
     * gold_bean_num is a String like the rest, so it must be parsed before any arithmetic; a
     * missing value is null, not zero.
     */
    private String gold_bean_num;

    public List<CommonRecruitBean> getList() {
        return list;
    }

    public void setList(List<CommonRecruitBean> list) {
        this.list = list;
    }

    public List<CommonRecruitBean> getInfo() {
        return info;
    }

    public void setInfo(List<CommonRecruitBean> info) {
        this.info = info;
    }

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

    public String getGold_bean_num() {
        return gold_bean_num;
    }

    public void setGold_bean_num(String gold_bean_num) {
        this.gold_bean_num = gold_bean_num;
    }
}
