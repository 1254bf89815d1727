/*
 * Serializable user profile of five strings and the boolean gz. There are no setters, so gz reads
 * false and each string reads null unless the object is filled by other means.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class ProfileBean implements Serializable {
    private String uid;
    private String nickname;
    private String head;
    private String signature;
    private String role;
    private boolean gz;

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

    public boolean isGz() {
        return gz;
    }
}
