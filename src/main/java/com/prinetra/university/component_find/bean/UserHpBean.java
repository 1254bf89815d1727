package com.prinetra.university.component_find.bean;

/**
 * A user's home page: who they are, how many they follow and are followed by, and whether the
 * viewer follows them (isgz "1").
 */
public class UserHpBean {
    private String uid;
    private String nickname;
    private String head;
    private String signature;
    private String role;
    private String gz_num;
    private String fs_num;
    private String dt_num;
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

    public String getGz_num() {
        return gz_num;
    }

    public String getFs_num() {
        return fs_num;
    }

    public String getDt_num() {
        return dt_num;
    }

    public String getIsgz() {
        return isgz;
    }
}
