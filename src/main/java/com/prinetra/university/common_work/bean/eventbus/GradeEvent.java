package com.prinetra.university.common_work.bean.eventbus;

/**
 * Event: the user's scores changed.
 */
public class GradeEvent {
}
