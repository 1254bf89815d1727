/*
 * Callbacks from the job detail presenter to its screen: the loaded detail, the result of
 * collecting or uncollecting, or a failure.
 */
package com.prinetra.university.component_job.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_job.bean.JobDetailBean;

import java.util.ArrayList;

/**
 * What the presenter tells the screen.
 */
public interface JobDetailView extends BaseView {
    void onSuccess(JobDetailBean detail);

    void onCollectSuccess();

    void onUnCollectSuccess();

    void onError();
}
