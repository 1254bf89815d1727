package com.prinetra.university.component_raise.bean.bus;

/**
 * Posted when the practice history changed, so that its lists load again.
 */
public class HistoryPracticeBus {
}
