/*
 * Callback through which a data file's detail page receives its loaded SourceDetailBean.
 */
package com.prinetra.university.component_source.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_source.bean.SourceDetailBean;

/**
 * A data file's page.
 */
public interface SourceDetailView extends BaseView {
    void onDetailSuccess(SourceDetailBean detail);
}
