package com.prinetra.university.mine.bean;

import java.io.Serializable;

/**
 * The user's profile as the "mine" screens show it: name, head picture, VIP state ("1" is VIP,
 * etime its end), role, counts of posts (dt), follows (gz) and fans (fs), and whether the user
 * signed in today (qd).
 */
public class Profile implements Serializable {
    private String nickname;
    private String head;
    private String gender;
    private String hGrade;
    private String role;
    private String isvip;
    private String isSvip;
    private String etime;
    private String dt;
    private String gz;
    private String fs;
    private boolean qd;

    public String getNickname() {
        return nickname;
    }

    public String getHead() {
        return head;
    }

    public String getGender() {
        return gender;
    }

    public String getHGrade() {
        return hGrade;
    }

    public String getRole() {
        return role;
    }

    public String getIsvip() {
        return isvip;
    }

    public String getIsSvip() {
        return isSvip;
    }

    public String getEtime() {
        return etime;
    }

    public String getDt() {
        return dt;
    }

    public String getGz() {
        return gz;
    }

    public String getFs() {
        return fs;
    }

    public boolean isQd() {
        return qd;
    }
}
