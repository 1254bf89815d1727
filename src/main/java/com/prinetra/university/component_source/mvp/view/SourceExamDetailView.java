package com.prinetra.university.component_source.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_source.bean.SourceExamAnswerDetailBean;
import com.prinetra.university.component_source.bean.SourceExamDetailBean;

/**
 * The preview of a paper or of its answers.
 */
public interface SourceExamDetailView extends BaseView {
    void onDetailSuccess(SourceExamDetailBean data);

    void onAnswerDetailSuccess(SourceExamAnswerDetailBean data);
}
