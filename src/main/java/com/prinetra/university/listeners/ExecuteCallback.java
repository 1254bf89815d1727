/*
 * Callback with no arguments or result, invoked to run a piece of work.
 */
package com.prinetra.university.listeners;

public interface ExecuteCallback {
    void execute();
}
