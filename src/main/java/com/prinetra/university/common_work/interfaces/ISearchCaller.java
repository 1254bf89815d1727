package com.prinetra.university.common_work.interfaces;

/**
 * A result fragment that searches again for a keyword given by its host.
 */
public interface ISearchCaller {
    void forceLoad(String keyword);
}
