package com.prinetra.university.common_work.interfaces;

/**
 * Runs once the work it was handed to has succeeded.
 */
public interface OnSuccessAction {
    void action();
}
