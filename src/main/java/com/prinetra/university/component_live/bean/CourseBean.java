package com.prinetra.university.component_live.bean;

import java.io.Serializable;

/**
 * One live course (classroom): its guid, title, category, price and whether the user paid it
 * (is_pay 1), its introduction and whether the user collected it (enshrine).
 */
public class CourseBean implements Serializable {
    private String classroom_guid;
    private String title;
    private String category;
    private String price;
    private String is_pay;
    private String intro;
    private boolean enshrine;

    public String getClassroom_guid() {
        return classroom_guid;
    }

    public String getTitle() {
        return title;
    }

    public String getCourse_title() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public boolean isEnshrine() {
        return enshrine;
    }

    public void setEnshrine(boolean enshrine) {
        this.enshrine = enshrine;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = String.valueOf(is_pay);
    }

    public String getCategory() {
        return category;
    }

    public String getPrice() {
        return price;
    }

    public int getIs_pay() {
        return "1".equals(is_pay) ? 1 : 0;
    }
}
