package com.prinetra.university.common_work.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of universities with the year and the note shown above them (top_mark).
 */
public class UnivListBean implements Serializable {
    private List<Univ> info;
    private String year;
    private String top_mark;

    public List<Univ> getInfo() {
        return info;
    }

    public String getYear() {
        return year;
    }

    public String getTop_mark() {
        return top_mark;
    }
}
