package com.prinetra.university.common_work.bean.eventbus;

/**
 * Event: a news entry was opened.
 */
public class NewsClickEvent {
}
