/*
 * Drives the dialogs and web pages around an assessment task. showClickMoLeiTaskDialog offers
 * either a retake, which opens the assessment page through startCpes, or submitting the earlier
 * result through ApiRequests.completeTask. A successful submit first runs the caller's callback,
 * then opens a second dialog whose confirm button opens the report through lookCpesReport. The
 * report URL combines the profession id and batch with the uid, login token and kq of the user
 * stored in UserInstance.
 */
package com.prinetra.university.common_work.util

import android.content.Context
import android.view.Gravity
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.api.ApiRequests
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.web.WebLauncher
import com.prinetra.university.view.CommonConfirmDialogBuilder
import com.lzy.okgo.model.Response

/**
 * 职涯类跳转工具类
 */
object CareerJumpCommonUtils {
    /**
     * 展示测评提交完成dialog
     */
    private fun cpesCommitSuccessDialog(mContext: Context, professionId: String, batch: String) {
        // Reached only from the submit success path; the close button does nothing beyond
        // dismissing, and only the confirm button opens the report.
        CommonConfirmDialogBuilder()
            .setTitle("提交成功")
            .setMessage("去查看本次报告结果？")
            .setGravity(Gravity.CENTER)
            .setNegativeButton("关闭", true) {}
            .setPositiveButton("去查看", true) { lookCpesReport(mContext, professionId, batch) }
            .build(mContext)
            .show()
    }

    /**
     * 查看测评报告结果
     */
    fun lookCpesReport(mContext: Context, professionId: String, batch: String) {
        // The user fields are read from UserInstance when this runs, so the URL uses whoever is
        // logged in at click time, not when the dialog was built.
        WebLauncher.openUrl(
                mContext,
                ApiUrls.getCpesReportUrl(
                        professionId,
                        batch,
                        UserInstance.getInstance().loginBean.uid,
                        UserInstance.getInstance().profile.login_token,
                        UserInstance.getInstance().kq
                )
        )
    }

    /**
     * 用户点击已完成的测评任务时展示的dialog
     */
    fun showClickMoLeiTaskDialog(
        mContext: Context,
        taskId: String,
        subTaskId: String,
        professionId: String,
        batch: String,
        detail_url: String,
        commitSuccessCall: (() -> Unit)?
    ) {
        CommonConfirmDialogBuilder()
                .setTitle("您已完成此测评")
                .setMessage("是否将上次测评结果提交？")
                .setGravity(Gravity.CENTER)
                .setNegativeButton("再测一遍", true) { startCpes(mContext, detail_url) }
                .setPositiveButton("提交", true) {
                    // The request is sent only when the submit button is pressed; the same Context
                    // is used for the request and the response callback.
                    ApiRequests.completeTask(mContext, taskId, subTaskId, object : SimpleResponseCallback<BaseBean<Void>>(mContext) {
                        // On failure only the base handling runs: neither commitSuccessCall nor
                        // the follow-up dialog is invoked.
                        override fun onSimpleError(response: Response<BaseBean<Void>>) {
                            super.onSimpleError(response)
                        }

                        override fun onSimpleSuccess(response: Response<BaseBean<Void>>) {
                            super.onSimpleSuccess(response)
                            //测评提交成功后回调调用方
                            commitSuccessCall?.run { this() }
                            //展示dialog决定是否去查看测评结果
                            cpesCommitSuccessDialog(mContext, professionId, batch)
                        }

                        override fun showErrorFromServer(): Boolean = true
                    })
                }
                .build(mContext)
                .show()
    }

    fun startCpes(context: Context, detail_url: String) {
        // Plain concatenation: detail_url is appended to the prefix with no separator or encoding
        // added.
        WebLauncher.openUrl(context, Constants.CPES_URL_PREFIX + detail_url)
    }


}
