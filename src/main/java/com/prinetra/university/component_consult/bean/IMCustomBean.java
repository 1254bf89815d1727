package com.prinetra.university.component_consult.bean;

/**
 * The content of a custom message (msgType 99). code 9005 is a recall: id is the recalled
 * message's id, uid who recalled it, content the notice.
 */
public class IMCustomBean {
    private int code;
    private String content;
    private String uid;
    private String id;

    public IMCustomBean(int code, String content, String uid, String id) {
        this.code = code;
        this.content = content;
        this.uid = uid;
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }
}
