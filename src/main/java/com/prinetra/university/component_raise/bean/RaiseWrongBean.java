package com.prinetra.university.component_raise.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A wrong question of the user: its exercise (content Base64 HTML), how often it was answered
 * wrong and right, how well it is mastered, and the reasons marked for it (comma-separated).
 */
public class RaiseWrongBean {
    private String userId;
    private String subjectId;
    private String exerciseId;
    private String exerciseDegree;
    private String exerciseContent;
    private String errorNumbers;
    private String rightNumbers;
    private String masteryDegree;
    private String errorReason;

    public String getUserId() {
        return userId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getExerciseId() {
        return exerciseId;
    }

    public String getExerciseDegree() {
        return exerciseDegree;
    }

    public String getExerciseContent() {
        return exerciseContent;
    }

    public String getErrorNumbers() {
        return errorNumbers;
    }

    public String getRightNumbers() {
        return rightNumbers;
    }

    public MasteryDegree getMasteryDegreeType() {
        return MasteryDegree.findById(masteryDegree);
    }

    public List<String> getErrorReasonShow() {
        if (TextUtils.isEmpty(errorReason)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(errorReason.split(",")));
    }
}
