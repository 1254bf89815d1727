package com.prinetra.university.bean;

import com.prinetra.university.R;
import java.io.Serializable;

/**
 * A school subject of the score-raise service, with the number of wrong questions in it.
 */
public class Subject implements Serializable {
    private String subjectId;
    private String subjectName;
    private String errorTotals;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public String getErrorTotals() {
        return errorTotals;
    }

    public int getIcon() {
        return R.drawable.raise_icon_subject;
    }
}
