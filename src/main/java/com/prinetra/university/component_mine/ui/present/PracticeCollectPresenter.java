package com.prinetra.university.component_mine.ui.present;

import com.lzy.okgo.model.Response;
import com.prinetra.university.bean.Subject;
import com.prinetra.university.common_work.api.ApiRequests;
import com.prinetra.university.common_work.bean.RaiseBaseBean;
import com.prinetra.university.common_work.bean.RaiseProblemBean;
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback;
import com.prinetra.university.component_mine.mvp.view.PracticeCollectView;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The collected practice questions (collect type "6"), narrowed to selectedSubject when one is
 * chosen. The subjects of the filter are loaded once, before the first page.
 */
public class PracticeCollectPresenter extends CollectPagePresenter<PracticeCollectView, RaiseProblemBean> {
    public final List<Subject> subjects = new ArrayList<>();
    public String selectedSubject;
    private boolean subjectsLoaded;

    public PracticeCollectPresenter() {
        super("6", RaiseProblemBean.class);
    }

    @Override
    String subjectName() {
        return selectedSubject;
    }

    @Override
    public void loadData(RxAppCompatActivity activity, boolean isFirst) {
        if (!subjectsLoaded) {
            ApiRequests.getSubjectList(activity, new SimpleResponseCallback<RaiseBaseBean<List<Subject>>>(activity) {
                @Override
                public void onSimpleSuccess(Response<RaiseBaseBean<List<Subject>>> response) {
                    super.onSimpleSuccess(response);
                    subjectsLoaded = true;
                    subjects.clear();
                    if (response.body().getMessage() != null) {
                        subjects.addAll(response.body().getMessage());
                    }
                    view.initSubjectFilter();
                }

                @Override
                protected boolean showErrorFromServer() {
                    return false;
                }
            });
        }
        super.loadData(activity, isFirst);
    }

    @Override
    void onLoaded(List<RaiseProblemBean> list, boolean isFirst) {
        view.onLoadSuccess(list, isFirst);
    }

    @Override
    void onFailed() {
        view.onLoadFailure();
    }
}
