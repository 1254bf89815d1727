package com.prinetra.university.common_work.interfaces;

/**
 * A callback that hands back one result of any type.
 */
public interface CallBackAction {
    void action(Object obj);
}
