/*
 * Serializable record of a collected question made of six strings: its own id, title and tag, the
 * exam_id and exercise_id it refers to, and insert_time. All are read-only here and null when
 * unset.
 */
package com.prinetra.university.common_work.bean;

import java.io.Serializable;

/**
 * A collected practice question.
 */
public class RaiseProblemBean implements Serializable {
    private String id;
    private String title;
    private String tag;
    private String exam_id;
    private String exercise_id;
    private String insert_time;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public String getExam_id() {
        return exam_id;
    }

    public String getExercise_id() {
        return exercise_id;
    }

    public String getInsert_time() {
        return insert_time;
    }
}
