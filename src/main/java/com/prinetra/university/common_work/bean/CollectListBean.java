package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's collects of a type (info).
 */
public class CollectListBean<T> implements Serializable {
    private List<T> info;

    public List<T> getInfo() {
        return info;
    }
}
