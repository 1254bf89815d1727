package com.prinetra.university.component_univ.bean;

import java.util.List;

/**
 * The majors of one major group, as the 新高考 score and plan lists give them.
 */
public class CommonMajorScoreBean {
    private String major_group_code;
    private List<CommonRecruitBean> info;

    public String getMajor_group_code() {
        return major_group_code;
    }

    public void setMajor_group_code(String major_group_code) {
        this.major_group_code = major_group_code;
    }

    public List<CommonRecruitBean> getInfo() {
        return info;
    }

    public void setInfo(List<CommonRecruitBean> info) {
        this.info = info;
    }
}
