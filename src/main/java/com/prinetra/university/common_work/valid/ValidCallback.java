package com.prinetra.university.common_work.valid;

/**
 * The action of a SingleCall, run once every rule holds.
 */
public interface ValidCallback {
    void call();
}
