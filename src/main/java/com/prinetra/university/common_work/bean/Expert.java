/*
 * Read-only expert profile with identity, head image, zhiwu, jieshao, content, images and contact
 * strings, each with a getter and no setter, so values come only from whatever fills the object.
 * ExpertBean holds a list of these as its info.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * An expert of the super VIP service.
 */
public class Expert implements Serializable {
    private String uid;
    private String name;
    private String head;
    private String zhiwu;
    private String jieshao;
    private String content;
    private String dt_img;
    private String flow_chart;
    /**
     * Kept as a plain string; nothing here checks its format.
     */
    private String wx_account;
    private String subscription;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public String getZhiwu() {
        return zhiwu;
    }

    public String getJieshao() {
        return jieshao;
    }

    public String getContent() {
        return content;
    }

    public String getDt_img() {
        return dt_img;
    }

    public String getFlow_chart() {
        return flow_chart;
    }

    public String getWx_account() {
        return wx_account;
    }

    public String getSubscription() {
        return subscription;
    }
}
