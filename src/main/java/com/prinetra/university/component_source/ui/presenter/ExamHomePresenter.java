/*
 * Loads the content of the home exam section for the selected tab and hands it to the view.
 * tabIndex is set through setTabIndex before loadData is called; tab 2 loads the subject list, and
 * any other tab loads an exam list whose category is tabIndex + 1. The first flag only picks which
 * view method receives an exam list.
 */
package com.prinetra.university.component_source.ui.presenter;

import com.lzy.okgo.model.Response;
import com.prinetra.baselibrary.base.BasePresent;
import com.prinetra.okgohttp.bean.BaseBean;
import com.prinetra.university.common_work.bean.SourceExamBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_source.bean.SourceSubjectBean;
import com.prinetra.university.component_source.http.SourceApi;
import com.prinetra.university.component_source.ui.view.ExamHomeView;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * The tab of the home exam section (0 mock exams, 1 real exams, 2 subject zone) and its list. The
 * exam lists are the categories "1" and "2" of EXAM_LIST.
 */
public class ExamHomePresenter extends BasePresent<ExamHomeView> {
    /**
     * Starts at 0; any value other than 2 is sent as category tabIndex + 1 with no range check.
     */
    private int tabIndex = 0;

    public int getTabIndex() {
        return tabIndex;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    /**
     * first tells the first load (showExams) from a tab switch (showExamList).
     */
    public void loadData(Fragment fragment, final boolean first) {
        // The subjects tab ignores first and always delivers through showSubjects.
        if (tabIndex == 2) {
            SourceApi.getSourceSubjects(fragment, new SimpleResponseCallback<BaseBean<List<SourceSubjectBean>>>(fragment) {
                @Override
                public void onSimpleSuccess(Response<BaseBean<List<SourceSubjectBean>>> response) {
                    super.onSimpleSuccess(response);
                    if (view != null) {
                        view.showSubjects(response.body().getExtraData());
                    }
                }
            });
            return;
        }
        // Tab 0 asks for category "1" and tab 1 for category "2".
        SourceApi.getExamList(fragment, String.valueOf(tabIndex + 1), new SimpleResponseCallback<BaseBean<List<SourceExamBean>>>(fragment) {
            @Override
            public void onSimpleSuccess(Response<BaseBean<List<SourceExamBean>>> response) {
                super.onSimpleSuccess(response);
                // The response is dropped when no view is attached.
                if (view == null) {
                    return;
                }
                if (first) {
                    view.showExams(response.body().getExtraData());
                } else {
                    view.showExamList(response.body().getExtraData());
                }
            }
        });
    }
}
