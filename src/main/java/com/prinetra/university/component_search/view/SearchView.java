package com.prinetra.university.component_search.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * A search page: it searches a keyword picked elsewhere (history, hot words), hands the keyword
 * to the history fragment it shows, and follows the keyboard.
 */
public interface SearchView extends BaseView {
    void jumpToResult(String searchString);

    void updateContent(String searchString);

    void updateContent(String majorString, String minorString);

    void updateContent(String majorString, String minorString, String searchString);

    /**
     * True while the keyboard is up.
     */
    void updateKeys(boolean b);
}
