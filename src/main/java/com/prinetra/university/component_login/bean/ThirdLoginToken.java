package com.prinetra.university.component_login.bean;

import java.io.Serializable;

/**
 * The answer to binding a phone after a third-party sign-in: an empty token when the phone was
 * bound to this account, else the quick-login token of the account that already owned the phone.
 */
public class ThirdLoginToken implements Serializable {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
