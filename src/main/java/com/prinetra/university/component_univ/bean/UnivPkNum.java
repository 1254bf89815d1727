package com.prinetra.university.component_univ.bean;

/**
 * How many universities the user has put in the PK list, and how many of them are checked for comparing.
 */
public class UnivPkNum {
    private int checkedNum;
    private int totalNum;

    public int getCheckedNum() {
        return checkedNum;
    }

    public void setCheckedNum(int checkedNum) {
        this.checkedNum = checkedNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
