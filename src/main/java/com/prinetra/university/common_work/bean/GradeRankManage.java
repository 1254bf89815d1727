package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A saved score or rank entry; status "1" marks the one in use.
 */
public class GradeRankManage implements Serializable {
    private String id;
    private String grade;
    private String wl;
    private String status;

    public String getId() {
        return id;
    }

    public String getGrade() {
        return grade;
    }

    public String getWl() {
        return wl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
