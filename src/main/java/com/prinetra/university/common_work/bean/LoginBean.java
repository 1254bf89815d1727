/*
 * Holds the strings a login returns, plus one boolean. Every field except issetpwd is read-only
 * here, and needShenceRegisterUpload reads false when it was never set.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * The user data a login returns.
 */
public class LoginBean implements Serializable {
    private String uid;
    private String token;
    private String phone;
    private String kq;
    private String allinfo;
    private String issetpwd;
    private String sc_register_method;
    private boolean needShenceRegisterUpload;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getPhone() {
        return phone;
    }

    public String getKq() {
        return kq;
    }

    public String getAllinfo() {
        return allinfo;
    }

    public String getIssetpwd() {
        return issetpwd;
    }

    /**
     * This is the only setter in the class, so issetpwd is the one value a caller can change after
     * the object exists.
     */
    public void setIssetpwd(String issetpwd) {
        this.issetpwd = issetpwd;
    }

    public String getSc_register_method() {
        return sc_register_method;
    }

    public boolean isNeedShenceRegisterUpload() {
        return needShenceRegisterUpload;
    }
}
