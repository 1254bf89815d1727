/*
 * Handles CC calls for COMPONENT_JOB. An empty action opens the job list, the COMPONENT_JOB action
 * opens one job's detail from a Bundle, and COMPONENT_JOB_ACTION_COLLECT replies with the
 * JobCollectFragment class. Any other action gets an error result. Only the collect branch returns
 * true, and every other path returns false.
 */
package com.prinetra.university.component_job.router

import android.os.Bundle
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.blankj.utilcode.util.StringUtils
import com.prinetra.university.common_work.util.CCActivityLauncher
import com.prinetra.university.component_job.collect.JobCollectFragment
import com.prinetra.university.component_job.ui.activity.JobDetailActivity
import com.prinetra.university.component_job.ui.activity.JobListActivity

class JobComponent : IComponent {

    override fun getName(): String {
        return "COMPONENT_JOB"
    }

    override fun onCall(cc: CC): Boolean {
        val actionName = cc.actionName
        val obj = cc.getParamItem<Bundle>("KEY_DATA")
        // When StringUtils.isEmpty(actionName) holds, the list screen opens and the optional Bundle
        // is passed on unchanged.
        if (StringUtils.isEmpty(actionName)) {
            CCActivityLauncher.startActivity(cc, JobListActivity::class.java, obj)
        } else {
            when (actionName) {
                "COMPONENT_JOB" -> if (obj != null) {
                    val name = obj.get("name") as String
                    val id = obj.get("id") as String

                    // The detail screen is started with the calling CC's context.
                    JobDetailActivity.start(cc.context, name, id)
                }
                "COMPONENT_JOB_ACTION_COLLECT" -> {
                    // The caller receives the fragment class under KEY_FRAGMENT rather than an
                    // instance.
                    CC.sendCCResult(cc.callId, CCResult.success("KEY_FRAGMENT", JobCollectFragment::class.java))
                    return true
                }
                else -> CC.sendCCResult(cc.callId, CCResult.error("COMPONENT_JOB has no action $actionName"))
            }
        }
        return false
    }
}
