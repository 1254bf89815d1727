package com.prinetra.university.component_source.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.SourceBean;
import com.prinetra.university.common_work.bean.SourceType;
import com.prinetra.university.component_source.adapter.SourceDownloadAdapter;

/**
 * A list of downloads: the download of one item once its address is known, and the list's mode.
 */
public interface SourceDownloadView2 extends BaseView {
    void startDownload(SourceType type, SourceBean bean, String url);

    void updateMode(SourceDownloadAdapter.Mode mode, Boolean regist, String url);
}
