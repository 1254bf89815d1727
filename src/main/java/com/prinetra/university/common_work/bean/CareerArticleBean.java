/*
 * Read-only article entry with title, image, type, count and detail address, all strings; count
 * stays text, so callers parse it if they need a number.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class CareerArticleBean implements Serializable {
    private String title;
    private String img;
    private String type;
    private String count;
    private String detail_url;

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }

    public String getCount() {
        return count;
    }

    public String getDetail_url() {
        return detail_url;
    }
}
