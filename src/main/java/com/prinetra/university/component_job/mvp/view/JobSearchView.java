/*
 * Callbacks from the job search presenter to its screen: the matching jobs, or a failure.
 */
package com.prinetra.university.component_job.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_job.bean.JobBean;

import java.util.ArrayList;

/**
 * What the presenter tells the screen.
 */
public interface JobSearchView extends BaseView {
    void onSuccess(ArrayList<JobBean> jobs);

    void onError();
}
