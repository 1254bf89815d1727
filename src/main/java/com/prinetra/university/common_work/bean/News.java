/*
 * Serializable news item made only of strings, including time and count. Any date or number
 * handling is therefore left to callers, and each getter returns null for an unset field.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class News implements Serializable {
    private String id;
    private String title;
    private String img;
    private String time;
    private String count;
    private String typeFromFr;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getTime() {
        return time;
    }

    public String getCount() {
        return count;
    }

    public String getTypeFromFr() {
        return typeFromFr;
    }
}
