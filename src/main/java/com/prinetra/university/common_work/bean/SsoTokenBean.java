/*
 * Serializable wrapper of one sso_token string, null until filled.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class SsoTokenBean implements Serializable {
    private String sso_token;

    public String getSso_token() {
        return sso_token;
    }
}
