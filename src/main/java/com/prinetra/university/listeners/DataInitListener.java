/*
 * Callback that loads data, with a flag saying whether it is a refresh.
 */
package com.prinetra.university.listeners;

public interface DataInitListener {
    void initData(boolean refresh);
}
