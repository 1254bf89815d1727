/*
 * Serializable video record of twenty strings and one int, exposed through getters only. It keeps
 * two identifiers, id and videoId, as separate fields, and neither is derived from the other.
 * Compared with RecommendVideoBean, it adds playId, playDuration, endTime, insert_time and isEnd,
 * and it holds a single knowledgeId instead of knowledgeIds.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A video of the score-raise service as a watch or collect record.
 */
public class RaiseVideo implements Serializable {
    private String id;
    private String videoId;
    private String videoTitle;
    private String videoImg;
    private String videoUrl;
    private String videoType;
    private String videoTime;
    private String videoSource;
    private String videoSourceId;
    private String videoDescribe;
    private String playId;
    private String playDuration;
    /**
     * playSum and likeSum are text, so parse them before any arithmetic; in Java, "1200" + 1
     * builds "12001".
     */
    private String playSum;
    private String likeSum;
    private String knowledgeId;
    private String knowledgeName;
    private String gradeId;
    private String subjectId;
    private String endTime;
    private String insert_time;
    /**
     * This is the only int field. It reads 0 when never set, so a caller cannot tell an absent
     * isEnd from an explicit 0.
     */
    private int isEnd;

    public String getId() {
        return id;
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

    public String getPlayId() {
        return playId;
    }

    public String getPlayDuration() {
        return playDuration;
    }

    public String getPlaySum() {
        return playSum;
    }

    public String getLikeSum() {
        return likeSum;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public String getKnowledgeName() {
        return knowledgeName;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public int getIsEnd() {
        return isEnd;
    }
}
