/*
 * Callback with no arguments and no result, run to carry out an action.
 */
package com.prinetra.university.listeners;

public interface ActionCallback {
    void execute();
}
