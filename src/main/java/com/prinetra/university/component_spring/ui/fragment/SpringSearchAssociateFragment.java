package com.prinetra.university.component_spring.ui.fragment;

import com.prinetra.university.common_work.constant.SearchType;

/**
 * The spring majors (majorBundle) or colleges whose name holds the keyword its host gives
 * (forceLoad), page by page: the search result fragment of that type.
 */
public class SpringSearchAssociateFragment extends SpringSearchResultFragment {
    @Override
    protected SearchType searchType() {
        return getArguments() != null && getArguments().getBoolean("IS_MAJOR", false) ? SearchType.Major : SearchType.Colleges;
    }
}
