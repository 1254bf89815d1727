/*
 * Serializable recommended video of sixteen strings, exposed through getters only. It shares the
 * video fields of RaiseVideo but is keyed by dataId rather than id. It holds knowledgeIds and
 * knowledgeNames as single strings instead of one knowledgeId. It has no play, endTime or isEnd
 * fields, so nothing here records whether the video was watched.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A recommended video of the score-raise service.
 */
public class RecommendVideoBean implements Serializable {
    private String dataId;
    private String videoId;
    private String videoTitle;
    private String videoImg;
    private String videoUrl;
    private String videoType;
    private String videoTime;
    private String videoSource;
    private String videoSourceId;
    private String videoDescribe;
    /**
     * These counts are strings, so Integer.parseInt(playSum) throws NumberFormatException when
     * playSum is null.
     */
    private String playSum;
    private String likeSum;
    private String knowledgeIds;
    private String knowledgeNames;
    private String gradeId;
    private String subjectId;

    public String getDataId() {
        return dataId;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoTitle() {
        return videoTitle;
    }

    public String getVideoImg() {
        return videoImg;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getVideoTime() {
        return videoTime;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public String getVideoSourceId() {
        return videoSourceId;
    }

    public String getVideoDescribe() {
        return videoDescribe;
    }

    public String getPlaySum() {
        return playSum;
    }

    public String getLikeSum() {
        return likeSum;
    }

    public String getKnowledgeIds() {
        return knowledgeIds;
    }

    public String getKnowledgeNames() {
        return knowledgeNames;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getSubjectId() {
        return subjectId;
    }
}
