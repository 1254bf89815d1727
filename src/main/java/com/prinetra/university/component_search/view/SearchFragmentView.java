package com.prinetra.university.component_search.view;

/**
 * The part of a search page that shows one type: it searches the keyword, or goes back to its
 * state before any search.
 */
public interface SearchFragmentView {
    void search(String keyword);

    void reset();
}
