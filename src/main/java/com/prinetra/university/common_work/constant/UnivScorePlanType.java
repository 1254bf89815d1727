package com.prinetra.university.common_work.constant;

/**
 * The tabs of a university's score and plan page: its admission scores, its major scores and its
 * enrolment plan.
 */
public enum UnivScorePlanType {
    COLLEGE_SCORE("院校分数线"),
    MAJOR_SCORE("专业分数线"),
    PLAN("招生计划");

    private final String title;

    UnivScorePlanType(String title) {
        this.title = title;
    }

    /** The tab title of this part of the page. */
    public String getTitle() {
        return title;
    }
}
