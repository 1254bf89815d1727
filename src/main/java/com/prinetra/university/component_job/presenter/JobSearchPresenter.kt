/*
 * Runs a keyword job search and passes the JobBean list from the response's extraData to the
 * JobSearchView, or calls onError when the request fails. The base callback handler runs first in
 * both cases, and nothing is delivered if no view is attached.
 */
package com.prinetra.university.component_job.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.component_job.api.JobApi
import com.prinetra.university.component_job.bean.JobBean
import com.prinetra.university.component_job.mvp.view.JobSearchView
import com.lzy.okgo.model.Response

class JobSearchPresenter : BasePresent<JobSearchView>() {

    /**
     * The keyword goes to JobApi.searchJobs exactly as given, and no empty check or trimming
     * happens here.
     */
    fun searchJobs(context: Context, kw: String) {
        JobApi.searchJobs(context, kw, object : SimpleResponseCallback<BaseBean<ArrayList<JobBean>>>(context, false, false, false) {
            override fun onSimpleSuccess(response: Response<BaseBean<ArrayList<JobBean>>>) {
                super.onSimpleSuccess(response)
                view?.onSuccess(response.body().extraData)
            }

            override fun onSimpleError(response: Response<BaseBean<ArrayList<JobBean>>>) {
                super.onSimpleError(response)
                view?.onError()
            }
        })
    }
}
