/*
 * Same download list as its parent, except the constructor sets the category to exam before
 * initViews builds the adapter.
 */
package com.prinetra.university.component_source.fragment;

import com.prinetra.university.component_source.bean.SourceCategory;

public class SourceExamDownloadFragment extends SourceDownloadFragment {

    public SourceExamDownloadFragment() {
        this.category = SourceCategory.SOURCE_EXAM;
    }

}
