package com.prinetra.university.common_work.interfaces;

/**
 * A host that searches for a keyword chosen in one of its fragments.
 */
public interface KeyCaller {
    void call(String keyword);
}
