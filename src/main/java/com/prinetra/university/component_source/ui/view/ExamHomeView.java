package com.prinetra.university.component_source.ui.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.common_work.bean.SourceExamBean;
import com.prinetra.university.component_source.bean.SourceSubjectBean;

import java.util.List;

/**
 * The home exam section: mock exams, real exams, or the papers of the subject zone.
 */
public interface ExamHomeView extends BaseView {
    void showExams(List<SourceExamBean> data);

    void showExamList(List<SourceExamBean> data);

    void showSubjects(List<SourceSubjectBean> data);
}
