/*
 * Serializable topic of five strings (id, title, subtitle, img and dt), exposed through getters
 * only and null when unset.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class Topic implements Serializable {
    private String id;
    private String title;
    private String subtitle;
    private String img;
    private String dt;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImg() {
        return img;
    }

    public String getDt() {
        return dt;
    }
}
