/*
 * Holds one user entry of a follow or fan list as received. It is Serializable, so it can be
 * passed whole. Of all its fields, only isgz can be changed after loading, so a follow toggle can
 * update the entry in place without a reload.
 */
package com.prinetra.university.component_find.bean;

import java.io.Serializable;

/**
 * A user in a follow or fan list: isgz "1" when the viewer follows them.
 */
public class Ff implements Serializable {
    private String uid;
    private String nickname;
    private String head;
    private String signature;
    private String role;
    private String isgz;

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead() {
        return head;
    }

    public String getSignature() {
        return signature;
    }

    public String getRole() {
        return role;
    }

    public String getIsgz() {
        return isgz;
    }

    public void setIsgz(String isgz) {
        this.isgz = isgz;
    }
}
