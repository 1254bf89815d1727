package com.prinetra.university.component_live.bean;

/**
 * What the online classroom shares: title, text, link and picture.
 */
public class LiveShareBean {
    private String title;
    private String content;
    private String url;
    private String img;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public String getImg() {
        return img;
    }
}
