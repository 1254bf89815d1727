package com.prinetra.university.component_source.bean;

/**
 * A paper of the subject zone, with its answer when there is one.
 */
public class SourceSubjectBean {
    private String paper_id;
    private String paper_name;
    private String answer_id;

    public String getPaper_id() {
        return paper_id;
    }

    public String getPaper_name() {
        return paper_name;
    }

    public String getAnswer_id() {
        return answer_id;
    }

    public boolean hasExam() {
        return paper_id != null && !paper_id.isEmpty() && !"0".equals(paper_id);
    }

    public boolean hasAnswer() {
        return answer_id != null && !answer_id.isEmpty() && !"0".equals(answer_id);
    }
}
