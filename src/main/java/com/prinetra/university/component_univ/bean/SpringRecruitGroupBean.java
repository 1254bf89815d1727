/*
 * Holds two lists of SpringRecruitBean groups side by side with remark texts and the college code,
 * major group code and major mark, all null until set.
 */
package com.prinetra.university.component_univ.bean;

import java.util.List;

/**
 * The spring-exam plan of a university: its 补录 and 招录 major groups.
 */
public class SpringRecruitGroupBean {
    /**
     * bulu_major_group and zhaolu_major_group are separate lists of the same type; nothing here
     * links them, and either may be null while the other holds data.
     */
    private List<SpringRecruitBean> bulu_major_group;
    private List<SpringRecruitBean> zhaolu_major_group;
    private String remark;
    private String plan_data_explains;
    private String college_code;
    /**
     * These three header fields are held once for the whole object, apart from the
     * major_group_code each SpringRecruitBean carries for itself.
     */
    private String major_group_code;
    private String major_mark;

    public List<SpringRecruitBean> getBulu_major_group() {
        return bulu_major_group;
    }

    public void setBulu_major_group(List<SpringRecruitBean> bulu_major_group) {
        this.bulu_major_group = bulu_major_group;
    }

    public List<SpringRecruitBean> getZhaolu_major_group() {
        return zhaolu_major_group;
    }

    public void setZhaolu_major_group(List<SpringRecruitBean> zhaolu_major_group) {
        this.zhaolu_major_group = zhaolu_major_group;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPlan_data_explains() {
        return plan_data_explains;
    }

    public void setPlan_data_explains(String plan_data_explains) {
        this.plan_data_explains = plan_data_explains;
    }

    public String getCollege_code() {
        return college_code;
    }

    public void setCollege_code(String college_code) {
        this.college_code = college_code;
    }

    public String getMajor_group_code() {
        return major_group_code;
    }

    public void setMajor_group_code(String major_group_code) {
        this.major_group_code = major_group_code;
    }

    public String getMajor_mark() {
        return major_mark;
    }

    public void setMajor_mark(String major_mark) {
        this.major_mark = major_mark;
    }
}
