/*
 * Ad entry whose fields are all strings read through plain getters; only the open targets and the
 * login flag also have setters, so a caller can change where an entry leads before it is used. The
 * one derived value is isNeedLoginToOpen, which reads the stored is_login string.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;
import java.io.Serializable;

/**
 * Ad or banner entry: it opens a mini program, a native page (android_vc) or a web address, in
 * that order of preference.
 */
public class AdBean implements Serializable {
    private String id;
    private String img;
    private String addr;
    private String h5_link;
    private String android_vc;
    private String ht_id;
    private String is_login;
    private String inapp;
    private String mini_url;
    private String mini_type;
    private String v_type;
    private String vid;
    private String seconds;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getH5_link() {
        return h5_link;
    }

    public String getAndroid_vc() {
        return android_vc;
    }

    public void setAndroid_vc(String android_vc) {
        this.android_vc = android_vc;
    }

    public String getHt_id() {
        return ht_id;
    }

    public void setHt_id(String ht_id) {
        this.ht_id = ht_id;
    }

    /**
     * Stores the flag as given; nothing here checks it, and only the exact string "1" later counts
     * as needing login.
     */
    public void setIs_login(String is_login) {
        this.is_login = is_login;
    }

    public String getInapp() {
        return inapp;
    }

    public void setInapp(String inapp) {
        this.inapp = inapp;
    }

    public String getMini_url() {
        return mini_url;
    }

    public void setMini_url(String mini_url) {
        this.mini_url = mini_url;
    }

    public String getMini_type() {
        return mini_type;
    }

    public void setMini_type(String mini_type) {
        this.mini_type = mini_type;
    }

    public String getV_type() {
        return v_type;
    }

    public String getVid() {
        return vid;
    }

    public String getSeconds() {
        return seconds;
    }

    /**
     * TextUtils.equals is null-safe, so a missing flag returns false instead of throwing; "1"
     * gives true, while null, "0" or "true" all give false.
     */
    public boolean isNeedLoginToOpen() {
        return TextUtils.equals("1", is_login);
    }
}
