/*
 * Holds one news article's id, title, time and content; it has no setters or constructor, so only
 * reflection or deserialization fills the fields.
 */
package com.prinetra.university.component_info.bean;

/**
 * One news article as its page shows it.
 */
public class NewsDetailBean {
    private String id;
    private String title;
    /**
     * Kept as text; NewsDetailActivity parses it to a long before formatting it as a date.
     */
    private String time;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }
}
