/*
 * Callbacks from the job list presenter to its screen: the categories built for the list, or a
 * failure.
 */
package com.prinetra.university.component_job.mvp.view;

import com.prinetra.baselibrary.base.BaseView;
import com.prinetra.university.component_job.bean.JobLevel0Item;

import java.util.ArrayList;

/**
 * What the presenter tells the screen.
 */
public interface JobListView extends BaseView {
    void onSuccess(ArrayList<JobLevel0Item> items);

    void onError();
}
