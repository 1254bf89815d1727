package com.prinetra.university.component_hp.bean;

import java.io.Serializable;

/**
 * One announcement of an exam area (kq "0" is for every area); time is in seconds.
 */
public class AnnouncementBean implements Serializable {
    private String id;
    private String kq;
    private String content;
    private String time;
    private String detail_content;

    public String getId() {
        return id;
    }

    public String getKq() {
        return kq;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getDetail_content() {
        return detail_content;
    }
}
