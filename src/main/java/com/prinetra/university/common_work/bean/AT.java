package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A user mentioned with @ in a post.
 */
public class AT implements Serializable {
    private String uid;
    private String nickname;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }
}
