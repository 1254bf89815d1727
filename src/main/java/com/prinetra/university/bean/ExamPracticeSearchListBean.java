/*
 * Wraps one page of ExamPraticeBean search results with a count and a total_page number. Note that
 * count is kept as a string while total_page is an int.
 */
package com.prinetra.university.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ExamPracticeSearchListBean implements Serializable{

    private String count;

    private int total_page;
    /**
     * Takes the array from "data" or "list"; if neither key is present, the initializer keeps the
     * list empty instead of null.
     */
    @SerializedName(value = "data", alternate = "list")
    private List<ExamPraticeBean> data = new ArrayList<>();

    public String getCount() {
        return count;
    }

    public int getTotal_page() {
        return total_page;
    }

    public List<ExamPraticeBean> getData() {
        return data;
    }
}
