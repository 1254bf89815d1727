/*
 * Holds one subject as parsed from the detail response, with counts kept as strings. Only issc can
 * be written, so HpSubjectDetailActivity can flip the collected state locally after a collect call
 * succeeds.
 */
package com.prinetra.university.component_find.bean;

/**
 * One subject (专题): its list row, its text, and whether the user collected it (issc "1").
 */
public class SubjectDetail {
    private String id;
    private String title;
    private String img;
    private String nickname;
    private String click_count;
    private String pl;
    private String sc;
    private String content;
    private String issc;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getNickname() {
        return nickname;
    }

    public String getClick_count() {
        return click_count;
    }

    public String getPl() {
        return pl;
    }

    public String getSc() {
        return sc;
    }

    public String getContent() {
        return content;
    }

    public String getIssc() {
        return issc;
    }

    /**
     * HpSubjectDetailActivity writes "1" or "0" here once a collect or un-collect call succeeds.
     */
    public void setIssc(String issc) {
        this.issc = issc;
    }
}
