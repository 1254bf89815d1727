package com.prinetra.university.common_work.interfaces;

/**
 * A search fragment that takes a history entry chosen in its host.
 */
public interface IHistoryBroadcast {
    void updateContent(String content);

    void updateContent(String majorContent, String minorContent);
}
