/*
 * A plain holder for a list of ZnppBean rows in info and an int num, which reads 0 until set; it
 * has no logic.
 */
package com.prinetra.university.component_match.bean;

import java.util.List;

/**
 * A page of matched colleges.
 */
public class ZnppInfo {
    private List<ZnppBean> info;
    private int num;

    public List<ZnppBean> getInfo() {
        return info;
    }

    public void setInfo(List<ZnppBean> info) {
        this.info = info;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
