/*
 * Describes one major group: six String fields give its code, remark, score, rank, plan and major
 * count, and major_info lists its Major entries.
 */
package com.prinetra.university.component_univ.bean;

import com.prinetra.university.common_work.bean.Major;

import java.util.List;

/**
 * One major group of the spring-exam plan with its line, plan and majors.
 */
public class SpringRecruitBean {
    private String major_group_code;
    private String group_remark;
    /**
     * The group's score, rank, plan and count are text as received; group_major_num is not
     * computed from major_info, so the two can differ.
     */
    private String group_min_score;
    private String group_zdwc;
    private String group_jhrs;
    private String group_major_num;
    /**
     * Holds Major from common_work, not RecruitBean; the list is null until set and is stored by
     * reference, so changes through either holder are shared.
     */
    private List<Major> major_info;

    public String getMajor_group_code() {
        return major_group_code;
    }

    public void setMajor_group_code(String major_group_code) {
        this.major_group_code = major_group_code;
    }

    public String getGroup_remark() {
        return group_remark;
    }

    public void setGroup_remark(String group_remark) {
        this.group_remark = group_remark;
    }

    public String getGroup_min_score() {
        return group_min_score;
    }

    public void setGroup_min_score(String group_min_score) {
        this.group_min_score = group_min_score;
    }

    public String getGroup_zdwc() {
        return group_zdwc;
    }

    public void setGroup_zdwc(String group_zdwc) {
        this.group_zdwc = group_zdwc;
    }

    public String getGroup_jhrs() {
        return group_jhrs;
    }

    public void setGroup_jhrs(String group_jhrs) {
        this.group_jhrs = group_jhrs;
    }

    public String getGroup_major_num() {
        return group_major_num;
    }

    public void setGroup_major_num(String group_major_num) {
        this.group_major_num = group_major_num;
    }

    public List<Major> getMajor_info() {
        return major_info;
    }

    public void setMajor_info(List<Major> major_info) {
        this.major_info = major_info;
    }
}
