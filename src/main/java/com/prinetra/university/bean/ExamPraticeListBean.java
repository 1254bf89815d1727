/*
 * Wraps a count and a list of ExamPraticeBean items, the non-search counterpart of the practice
 * search list.
 */
package com.prinetra.university.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExamPraticeListBean implements Serializable{

    private int count;

    /**
     * Reads the array under "list" or "data"; without either key the initial empty list stays.
     */
    @SerializedName(value = "list", alternate = "data")
    private List<ExamPraticeBean> list = new ArrayList<>();

    public int getCount() {
        return count;
    }

    public List<ExamPraticeBean> getList() {
        return list;
    }

}
