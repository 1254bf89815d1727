package com.prinetra.university.common_work.userinfo;

import java.io.Serializable;
import java.util.List;

/**
 * The logged-in user's profile (USER_PROFILE): who they are, their school grade and exam year,
 * the login token that web pages take, and their VIP state: isvip / isSvip ("1" for a VIP / a
 * super VIP), the category of the card they hold, its start and end (btime, etime) and the
 * operates (paid functions, e.g. "005") that it opens.
 */
public class UserProfile implements Serializable {
    private String uid;
    private String phone;
    private String login_token;
    private String nickname;
    private String head;
    private String allHead;
    private String sex;
    private String hGrade;
    private String grade;
    private String gk_year;
    private String kq;
    private String jf;
    private String isvip;
    private String isSvip;
    private String vip_hGrade = "";
    private String vip_hGradeDefault;
    private String vip_list_category_id;
    /** "1" when the card was opened as a trial (体验). */
    private String source_from_model_type;
    private String btime;
    private String etime;
    private List<String> operate;

    public String getUid() {
        return uid;
    }

    public String getPhone() {
        return phone;
    }

    public String getLogin_token() {
        return login_token;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead() {
        return head;
    }

    public String getAllHead() {
        return allHead;
    }

    /**
     * Shows a picture picked on this device as the head until the profile is loaded again.
     */
    public void setLocalHead(String path) {
        this.allHead = path;
    }

    public String getSex() {
        return sex;
    }

    public String gethGrade() {
        return hGrade;
    }

    public String getGrade() {
        return grade;
    }

    public String getGk_year() {
        return gk_year;
    }

    public String getKq() {
        return kq;
    }

    public String getJf() {
        return jf;
    }

    public String getIsvip() {
        return isvip;
    }

    public String getIsSvip() {
        return isSvip;
    }

    public String getVip_hGrade() {
        return vip_hGrade;
    }

    public String getVip_hGradeDefault() {
        return vip_hGradeDefault;
    }

    public String getVip_list_category_id() {
        return vip_list_category_id;
    }

    public String getSource_from_model_type() {
        return source_from_model_type;
    }

    public String getBtime() {
        return btime;
    }

    public String getEtime() {
        return etime;
    }

    public List<String> getOperate() {
        return operate;
    }

    /**
     * A super VIP (isSvip "1").
     */
    public boolean isSuper() {
        return "1".equals(isSvip);
    }

    /**
     * Whether the user's card opens this operate.
     */
    public boolean haveOperate(String code) {
        return operate != null && operate.contains(code);
    }
}
