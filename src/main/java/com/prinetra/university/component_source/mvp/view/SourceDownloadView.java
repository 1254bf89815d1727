package com.prinetra.university.component_source.mvp.view;

import com.prinetra.baselibrary.base.BaseView;

/**
 * The downloads page, whose lists do their own work.
 */
public interface SourceDownloadView extends BaseView {
}
