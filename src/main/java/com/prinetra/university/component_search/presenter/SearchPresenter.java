package com.prinetra.university.component_search.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_search.view.SearchView;

/**
 * The presenter of the search pages; each type's fragment does its own search.
 */
public class SearchPresenter extends BasePresent<SearchView> {
}
