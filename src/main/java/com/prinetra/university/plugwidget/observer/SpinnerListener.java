package com.prinetra.university.plugwidget.observer;

/**
 * Listener that HTSmartRefreshLayout holds for its spinner (the header's pull offset).
 */
public interface SpinnerListener {
}
