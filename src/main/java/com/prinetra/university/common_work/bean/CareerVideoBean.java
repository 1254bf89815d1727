/*
 * Read-only video entry with title, image, number, plan type, classroom guid and detail address,
 * all strings with getters only; number stays text, so any numeric use needs parsing.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class CareerVideoBean implements Serializable {
    private String title;
    private String img;
    private String number;
    private String careerplan_type;
    private String classroom_guid;
    private String detail_url;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getNumber() {
        return number;
    }

    public String getCareerplan_type() {
        return careerplan_type;
    }

    public String getClassroom_guid() {
        return classroom_guid;
    }

    public String getDetail_url() {
        return detail_url;
    }
}
