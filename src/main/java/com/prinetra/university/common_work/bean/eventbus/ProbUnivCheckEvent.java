package com.prinetra.university.common_work.bean.eventbus;

/**
 * Event: a university's probability was checked.
 */
public class ProbUnivCheckEvent {
}
