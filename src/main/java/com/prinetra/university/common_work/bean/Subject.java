/*
 * Serializable special item of seven strings, exposed through getters only. click_count, pl and sc
 * are strings, so a caller that needs numbers must parse them and handle null.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A special (专题) of the find pages.
 */
public class Subject implements Serializable {
    private String id;
    private String title;
    private String img;
    private String nickname;
    private String click_count;
    private String pl;
    private String sc;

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
}
