/*
 * Carries six string fields of a signed order, read only through getters. Under Gson's default
 * naming each JSON key matches its field name exactly, nonce_str included.
 */
package com.prinetra.university.bean.vip;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A WeChat Pay order as the server signs it.
 */
public class WechatPayBean implements Serializable {
    private String partnerid;
    private String prepayid;
    private String nonce_str;
    private String timestamp;
    private String sign;
    /**
     * package is a Java keyword, so the field is named packageX, and the annotation maps the JSON
     * key "package" to it.
     */
    @SerializedName("package")
    private String packageX;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }

    public String getPackageX() {
        return packageX;
    }
}
