package com.prinetra.university.component_supersys.bean;

import java.io.Serializable;

/**
 * Where the volunteer-table pictures are uploaded (api_url) and the token the upload carries.
 */
public class SuperSysUploadInfoBean implements Serializable {
    private String api_url;
    private String upload_token;

    public String getApi_url() {
        return api_url;
    }

    public void setApi_url(String api_url) {
        this.api_url = api_url;
    }

    public String getUpload_token() {
        return upload_token;
    }

    public void setUpload_token(String upload_token) {
        this.upload_token = upload_token;
    }
}
