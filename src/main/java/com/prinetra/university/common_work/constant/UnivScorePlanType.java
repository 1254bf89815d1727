package com.prinetra.university.common_work.constant;

/**
 * The tabs of a university's score and plan page: its admission scores, its major scores and its
 * enrolment plan.
 */
public enum UnivScorePlanType {
    COLLEGE_SCORE,
    MAJOR_SCORE,
    PLAN
}
