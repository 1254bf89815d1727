/*
 * Exam entry of six strings; hasExam and hasAnswer report whether the paper and answer ids are
 * present.
 */
package com.prinetra.university.common_work.bean;

import android.text.TextUtils;
import java.io.Serializable;

public class SourceExamBean implements Serializable {
    private String exam_id;
    private String exam_name;
    private String is_hot;
    private String paper_num;
    private String paper_id;
    private String answer_id;

    public String getExam_id() {
        return exam_id;
    }

    public String getExam_name() {
        return exam_name;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getPaper_num() {
        return paper_num;
    }

    public String getPaper_id() {
        return paper_id;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so a null paper_id gives false and "12"
     * gives true. A string of spaces still counts as present, and hasAnswer applies the same test
     * to answer_id.
     */
    public boolean hasExam() {
        return !TextUtils.isEmpty(paper_id);
    }

    public boolean hasAnswer() {
        return !TextUtils.isEmpty(answer_id);
    }
}
