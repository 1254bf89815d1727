package com.prinetra.university.common_work.bean.eventbus;

/**
 * Event: the user picked another batch.
 */
public class BatchChangeEvent {
}
