package com.prinetra.university.component_raise.bean;

/**
 * A wrong question as the deletion names it: its user, subject and exercise.
 */
public class RaiseWrongHttpBean {
    private final String userId;
    private final String subjectId;
    private final String exerciseId;

    public RaiseWrongHttpBean(String userId, String subjectId, String exerciseId) {
        this.userId = userId;
        this.subjectId = subjectId;
        this.exerciseId = exerciseId;
    }

    public String getUserId() {
        return userId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getExerciseId() {
        return exerciseId;
    }
}
