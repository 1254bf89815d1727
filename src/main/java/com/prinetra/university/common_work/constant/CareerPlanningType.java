package com.prinetra.university.common_work.constant;

/**
 * What a career-planning search looks for: articles or videos.
 */
public enum CareerPlanningType {
    ARTICLE,
    VIDEO
}
