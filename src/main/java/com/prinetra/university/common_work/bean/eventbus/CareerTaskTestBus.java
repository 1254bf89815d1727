package com.prinetra.university.common_work.bean.eventbus;

/**
 * Event from a web page: a career task test is done.
 */
public class CareerTaskTestBus {
}
