package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of a list and whether it is the last one.
 */
public class CommonListListBean<T> implements Serializable {
    private List<T> list;
    private boolean lastPage;

    public List<T> getList() {
        return list;
    }

    public boolean isLastPage() {
        return lastPage;
    }
}
