package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a list (info), with the counts of 冲, 稳 and 保 entries where the list has them.
 */
public class CommonInfoListBean<T> implements Serializable {
    private List<T> info;
    private int chong;
    private int wen;
    private int bao;

    public List<T> getInfo() {
        return info;
    }

    public int getChong() {
        return chong;
    }

    public int getWen() {
        return wen;
    }

    public int getBao() {
        return bao;
    }
}
