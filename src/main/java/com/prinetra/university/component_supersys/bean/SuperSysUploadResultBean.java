package com.prinetra.university.component_supersys.bean;

import java.io.Serializable;

/**
 * One uploaded picture: its file id (fid) and address (url).
 */
public class SuperSysUploadResultBean implements Serializable {
    private String fid;
    private String url;

    public String getFid() {
        return fid;
    }

    public void setFid(String fid) {
        this.fid = fid;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
