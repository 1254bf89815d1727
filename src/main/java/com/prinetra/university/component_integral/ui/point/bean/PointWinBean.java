package com.prinetra.university.component_integral.ui.point.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The tasks of the points page and how far the user got with each: the days signed in this month
 * and today's flags and counts, or (from the new-user request) whether the phone is bound and the
 * profile complete ("1" done).
 */
public class PointWinBean implements Serializable {
    private List<PointScoreInfo> scoreInfo;
    private String signTotal;
    private String signFlag;
    private String commentFlag;
    private String shareFlag;
    private String dzFlag;
    private String inviteComplete;
    private String xinggeComplete;
    private String bindFlag;
    private String infoFlag;

    public List<PointScoreInfo> getScoreInfo() {
        return scoreInfo;
    }

    public String getSignTotal() {
        return signTotal;
    }

    public String getSignFlag() {
        return signFlag;
    }

    public String getCommentFlag() {
        return commentFlag;
    }

    public String getShareFlag() {
        return shareFlag;
    }

    public String getDzFlag() {
        return dzFlag;
    }

    public String getInviteComplete() {
        return inviteComplete;
    }

    public String getXinggeComplete() {
        return xinggeComplete;
    }

    public String getBindFlag() {
        return bindFlag;
    }

    public String getInfoFlag() {
        return infoFlag;
    }
}
