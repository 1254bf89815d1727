package com.prinetra.university.component_source.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_source.mvp.view.SourceDownloadView;

/**
 * The downloads page asks nothing itself; its lists do.
 */
public class SourceDownloadPresenter extends BasePresent<SourceDownloadView> {
}
