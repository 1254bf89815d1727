/*
 * Loads the job list grouped by category and turns each server category into an expandable
 * JobLevel0Item before handing the list to the JobListView. The items' sub items are the
 * category's own info entries, so the view receives a two-level structure ready for expanding.
 * When the request fails, the view is told through onError with no data.
 */
package com.prinetra.university.component_job.presenter

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.component_job.api.JobApi
import com.prinetra.university.component_job.bean.JobLevel0Item
import com.prinetra.university.component_job.bean.JobListHttpBean
import com.prinetra.university.component_job.mvp.view.JobListView
import com.lzy.okgo.model.Response

class JobListPresenter : BasePresent<JobListView>() {

    // Wraps each category from the server into an expandable level-0 item
    private fun toLevelItems(items: ArrayList<JobListHttpBean>): ArrayList<JobLevel0Item> {
        val list = ArrayList<JobLevel0Item>()
        // Categories keep their server order, and an empty input gives an empty list.
        items.forEach {
            val item = JobLevel0Item()
            item.category_id = it.category_id
            item.category_name = it.category_name
            item.info_num = it.info_num
            // The category's info list is assigned directly as the sub items, so the jobs under
            // each category come from the server response.
            item.subItems = it.info
            list.add(item)
        }
        return list
    }

    fun loadJobList(context: Context?) {
        JobApi.getJobList(context, object : SimpleResponseCallback<BaseBean<ArrayList<JobListHttpBean>>>(context, false, false, false) {
            override fun onSimpleSuccess(response: Response<BaseBean<ArrayList<JobListHttpBean>>>) {
                super.onSimpleSuccess(response)
                // Here the view is used without ?., so a view must be attached by the time the
                // response arrives.
                view.onSuccess(toLevelItems(response.body().extraData))
            }

            override fun onSimpleError(response: Response<BaseBean<ArrayList<JobListHttpBean>>>) {
                super.onSimpleError(response)
                view.onError()
            }
        })
    }

}
