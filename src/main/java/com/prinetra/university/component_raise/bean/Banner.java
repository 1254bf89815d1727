package com.prinetra.university.component_raise.bean;

/**
 * A banner of the score-raise home: its picture and the page it opens.
 */
public class Banner {
    private String img;
    private String url;

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }
}
