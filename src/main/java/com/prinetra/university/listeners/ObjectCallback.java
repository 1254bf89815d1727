/*
 * Callback that receives a single untyped Object as an action's input.
 */
package com.prinetra.university.listeners;

public interface ObjectCallback {
    void action(Object o);
}
