package com.prinetra.university.component_live.mvp.presenter;

import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.university.component_live.mvp.view.LiveStudyRecordView;

/**
 * The presenter of the classroom's 学习记录 page; the page's list requests its own pages.
 */
public class LiveStudyRecordPresenter extends BasePresent<LiveStudyRecordView> {
}
