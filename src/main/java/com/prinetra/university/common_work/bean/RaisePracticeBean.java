/*
 * Serializable practice record of sixteen strings and three ints, exposed through getters only.
 * Plural fields such as knowledgeIds, knowledgeNames and menuIds are single strings, so callers
 * split out any list they carry. getIcon ignores every field and returns the same drawable id for
 * each record.
 */
package com.prinetra.university.common_work.bean;

import com.prinetra.university.common_work.R;
import java.io.Serializable;

/**
 * A practice record of the score-raise service.
 */
public class RaisePracticeBean implements Serializable {
    private String title;
    private String subjectId;
    private String subjectName;
    private String examId;
    private String knowledgeIds;
    private String knowledgeNames;
    private String gradeId;
    private String bookId;
    private String bookName;
    private String exerciseType;
    private String es_type;
    private String exerciseDegree;
    private String menuIds;
    private String menuLevel;
    private String menuNames;
    private String endTime;
    /**
     * The three ints read 0 when absent. A ratio exerciseRight / exerciseTotal therefore needs a
     * zero check on exerciseTotal, and it needs a double division: in int arithmetic, 7 right of
     * 10 gives 0, not 0.7.
     */
    private int isDone;
    private int exerciseTotal;
    private int exerciseRight;

    public String getTitle() {
        return title;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getExamId() {
        return examId;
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

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getExerciseType() {
        return exerciseType;
    }

    public String getEs_type() {
        return es_type;
    }

    public String getExerciseDegree() {
        return exerciseDegree;
    }

    public String getMenuIds() {
        return menuIds;
    }

    public String getMenuLevel() {
        return menuLevel;
    }

    public String getMenuNames() {
        return menuNames;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getIsDone() {
        return isDone;
    }

    public int getExerciseTotal() {
        return exerciseTotal;
    }

    public int getExerciseRight() {
        return exerciseRight;
    }

    public int getIcon() {
        return R.drawable.raise_icon_practice;
    }
}
