/*
 * Serializable holder of three string ids and an int type. The class has no setters, so type reads
 * 0 and each id reads null unless the object is filled by other means.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class JsRaiseReportBean implements Serializable {
    private String subjectId;
    private String examId;
    private String knowledgeId;
    private int type;

    public String getSubjectId() {
        return subjectId;
    }

    public String getExamId() {
        return examId;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public int getType() {
        return type;
    }
}
