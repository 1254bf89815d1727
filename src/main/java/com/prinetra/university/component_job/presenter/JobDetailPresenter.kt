/*
 * Sends requests for one job, identified by its info id, and reports each outcome to the attached
 * JobDetailView, covering loading the detail, collecting the job and uncollecting it. Each request
 * uses a SimpleResponseCallback built with three false flags, and each override calls the base
 * handler before notifying the view. The view is reached through ?., so nothing is delivered when
 * no view is attached.
 */
package com.prinetra.university.component_job.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.api.ApiRequests
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.component_job.api.JobApi
import com.prinetra.university.component_job.bean.JobDetailBean
import com.prinetra.university.component_job.mvp.view.JobDetailView
import com.lzy.okgo.model.Response

class JobDetailPresenter : BasePresent<JobDetailView>() {
    /**
     * On success the view gets the response body's extraData. On failure it gets onError with no
     * data.
     */
    fun loadJobDetail(context: Context, infoId: String) {
        JobApi.getJobDetail(context, infoId, object: SimpleResponseCallback<BaseBean<JobDetailBean>>(context, false, false, false) {
            override fun onSimpleSuccess(response: Response<BaseBean<JobDetailBean>>) {
                super.onSimpleSuccess(response)
                view?.onSuccess(response.body().extraData)
            }

            override fun onSimpleError(response: Response<BaseBean<JobDetailBean>>) {
                super.onSimpleError(response)
                view?.onError()
            }
        })
    }

    /**
     * Only success is forwarded to the view, so a failed collect goes only through the base
     * callback's own error handling.
     */
    fun collectJob(context: Context, infoId: String) {
        JobApi.postJobDetail(context, infoId, object : SimpleResponseCallback<BaseBean<String>>(context, false, false, false) {
            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                super.onSimpleSuccess(response)
                view?.onCollectSuccess()
            }
        })
    }

    /**
     * Uncollecting goes through the shared ApiRequests.submitInfoId, not JobApi, and, like
     * collecting, reports only success to the view.
     */
    fun uncollectJob(context: Context, infoId: String) {
        ApiRequests.submitInfoId(context, infoId, object : SimpleResponseCallback<BaseBean<String>>(context, false, false, false) {
            override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                super.onSimpleSuccess(response)
                view?.onUnCollectSuccess()
            }
        })
    }
}
