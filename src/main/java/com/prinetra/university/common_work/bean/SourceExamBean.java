package com.prinetra.university.common_work.bean;

import java.io.Serializable;

public class SourceExamBean implements Serializable {
    private String exam_id;
    private String exam_name;
    private String is_hot;
    private String paper_num;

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
}
