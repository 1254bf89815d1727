/*
 * Mutable holder for a sign total, several status flags and a list of score strings. Every flag is
 * kept as a string rather than a boolean, so callers compare text values.
 */
package com.prinetra.university.bean;

import java.io.Serializable;
import java.util.List;

public class PointWinBean implements Serializable{

    private String signTotal;
    private String signFlag;
    private String commentFlag;
    private String shareFlag;
    private String bindFlag;
    private String infoFlag;
    private String inviteComplete;
    /**
     * Has no initializer, unlike the list fields in the other beans: it stays null until setScores
     * is called or the key is filled.
     */
    private List<String> scores;

    public String getSignTotal() {
        return signTotal;
    }

    public void setSignTotal(String signTotal) {
        this.signTotal = signTotal;
    }

    public String getSignFlag() {
        return signFlag;
    }

    public void setSignFlag(String signFlag) {
        this.signFlag = signFlag;
    }

    public String getCommentFlag() {
        return commentFlag;
    }

    public void setCommentFlag(String commentFlag) {
        this.commentFlag = commentFlag;
    }

    public String getShareFlag() {
        return shareFlag;
    }

    public void setShareFlag(String shareFlag) {
        this.shareFlag = shareFlag;
    }

    public String getBindFlag() {
        return bindFlag;
    }

    public void setBindFlag(String bindFlag) {
        this.bindFlag = bindFlag;
    }

    public String getInfoFlag() {
        return infoFlag;
    }

    public void setInfoFlag(String infoFlag) {
        this.infoFlag = infoFlag;
    }

    public String getInviteComplete() {
        return inviteComplete;
    }

    public void setInviteComplete(String inviteComplete) {
        this.inviteComplete = inviteComplete;
    }

    public List<String> getScores() {
        return scores;
    }

    public void setScores(List<String> scores) {
        this.scores = scores;
    }
}
