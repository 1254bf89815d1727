package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class UnivSpecialBean2 implements Serializable {
    private String pici;
    private String collegeCode;
    private String remark;
    private String top_remark;

    public String getPici() {
        return pici;
    }

    public String getCollegeCode() {
        return collegeCode;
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
}
