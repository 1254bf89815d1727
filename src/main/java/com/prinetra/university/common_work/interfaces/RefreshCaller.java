package com.prinetra.university.common_work.interfaces;

/**
 * A host that reloads the data its list fragments show.
 */
public interface RefreshCaller {
    void toRefresh();
}
