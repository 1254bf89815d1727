package com.prinetra.university.common_work.interfaces;

/**
 * A search host that takes the entry chosen in one of its fragments, or a search to show the
 * results of.
 */
public interface IHistoryReceiver {
    void jumpToResult(String searchString);

    void updateContent(String content);

    void updateContent(String majorContent, String minorContent);

    void updateContent(String majorContent, String minorContent, String searchString);
}
