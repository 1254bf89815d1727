package com.prinetra.university.component_consult.bean;

import android.text.TextUtils;

/**
 * One chat message as the IM socket and the history carry it. msgType: 0 text, 1 image (content is
 * the image's address), 2 voice (content is the uploaded file id, duration in seconds), 99 custom
 * (content is an IMCustomBean as JSON). clientMsgId is given by the sending client and kept by the
 * server, so a message is the same message wherever it comes from; id and insTime (milliseconds)
 * are the server's.
 */
public class IMMsgBean {

    public enum STATUS {
        SENDING, SENT, FAILED
    }

    private String id;
    private String clientMsgId;
    private String fromId;
    private String toId;
    private int msgType;
    private String content;
    private String insTime;
    private String duration;
    private STATUS status;
    private int read;
    private transient String audio_url;

    public String getId() {
        return id;
    }

    public String getClientMsgId() {
        return clientMsgId;
    }

    public void setClientMsgId(String clientMsgId) {
        this.clientMsgId = clientMsgId;
    }

    public String getFromId() {
        return fromId;
    }

    public void setFromId(String fromId) {
        this.fromId = fromId;
    }

    public String getToId() {
        return toId;
    }

    public void setToId(String toId) {
        this.toId = toId;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The image's address of an image message.
     */
    public String getContentForImg() {
        return content;
    }

    public String getInsTime() {
        return insTime;
    }

    public void setInsTime(String insTime) {
        this.insTime = insTime;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public STATUS getStatus() {
        return status;
    }

    public void setStatus(STATUS status) {
        this.status = status;
    }

    public String getAudio_url() {
        return audio_url;
    }

    public void setAudio_url(String audio_url) {
        this.audio_url = audio_url;
    }

    /**
     * A voice message that has not been played yet.
     */
    public boolean isShowUnRead() {
        return msgType == 2 && read == 0;
    }

    public void setRead() {
        read = 1;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IMMsgBean && clientMsgId != null && TextUtils.equals(clientMsgId, ((IMMsgBean) o).clientMsgId);
    }

    @Override
    public int hashCode() {
        return clientMsgId == null ? 0 : clientMsgId.hashCode();
    }
}
