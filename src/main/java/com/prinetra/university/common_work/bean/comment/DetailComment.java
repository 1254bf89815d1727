package com.prinetra.university.common_work.bean.comment;

import java.io.Serializable;

/**
 * A reply under a comment: who wrote it (mCommentator) and to whom (mReceiver).
 */
public class DetailComment implements Serializable {
    /** The reply's id and its writer's uid: a like on the reply names both. */
    private String id;
    private String uid;
    private String nickname;
    private String head;
    private String time;
    private String content;
    private String zan;
    private String isdz;

    public String getId() {
        return id;
    }

    public String getUid() {
        return uid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHead() {
        return head;
    }

    public String getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getZan() {
        return zan;
    }

    public String getIsdz() {
        return isdz;
    }

    public void setZan(String zan) {
        this.zan = zan;
    }

    public void setIsdz(String isdz) {
        this.isdz = isdz;
    }


    public static class User implements Serializable {
        private String uid;

        public String getUid() {
            return uid;
        }

        public String mName;
    }

    public User mCommentator;
    public User mReceiver;
}
