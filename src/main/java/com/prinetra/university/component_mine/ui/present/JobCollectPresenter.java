package com.prinetra.university.component_mine.ui.present;

import com.prinetra.university.common_work.bean.JobCollectBean;
import com.prinetra.university.component_mine.mvp.view.JobCollectView;

import java.util.List;

/**
 * The collected jobs (collect type "5").
 */
public class JobCollectPresenter extends CollectPagePresenter<JobCollectView, JobCollectBean> {

    public JobCollectPresenter() {
        super("5", JobCollectBean.class);
    }

    @Override
    void onLoaded(List<JobCollectBean> list, boolean isFirst) {
        view.onLoadSuccess(list, isFirst);
    }

    @Override
    void onFailed() {
        view.onLoadFailure();
    }
}
