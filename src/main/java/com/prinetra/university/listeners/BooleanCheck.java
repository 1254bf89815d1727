/*
 * Callback that returns a yes-or-no answer each time check() is called.
 */
package com.prinetra.university.listeners;

public interface BooleanCheck {
    boolean check();
}
