/*
 * Drives saving and submitting a voluntary form list. showReportDialog opens SaveFormPopup, and
 * the item picked there reaches submitByTbType through ReportItemClickListener, which reads the
 * stored tb_type to choose one of three FormApi submit endpoints, each with its own conversion of
 * the Univ list. Each submit callback hands the returned FormID to the caller's successCall only
 * when the body carries one. requestMatchRemind is a separate lookup that forwards a
 * MatchRemindBean to its lambda.
 */
package com.prinetra.university.component_form.ui.utils

import android.content.Context
import android.view.View
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.api.ApiRequests
import com.prinetra.university.common_work.bean.MatchRemindBean
import com.prinetra.university.common_work.bean.ReportBean
import com.prinetra.university.common_work.bean.Univ
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.component_form.bean.FormDetailForSubmit
import com.prinetra.university.component_form.bean.FormDetailListUtils
import com.prinetra.university.component_form.bean.FormID
import com.prinetra.university.component_form.dialog.SaveFormPopup
import com.prinetra.university.component_form.api.FormApi
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener
import com.lzy.okgo.model.Response

object ReportSubmitHelper {
    /**
     * Looks up the match reminder for the current user's kq with kf, pici and wl; call is invoked
     * only from the callback's onSimpleSuccess.
     */
    fun requestMatchRemind(context: Context,
                           kf: String,
                           pici: String,
                           wl: String,
                           call: (MatchRemindBean) -> Unit) {
        ApiRequests.getMatchRemind(context, UserInstance.getInstance().kq, kf, pici, wl,
                MatchRemindCallback(call,context,context))
    }

    /**
     * report may be null for a new form: the popup then shows an empty name and the submit sends
     * id "0". pici and riskNum are passed positionally into the listener's kf and wl parameters,
     * so they arrive as the kf and wl arguments of the FormApi submit calls.
     */
    fun showReportDialog(report: ReportBean?,
                         isBlackRankPrecisely: Boolean,
                         pici: String,
                         riskNum: String,
                         univList: List<Univ>,
                         view: View,
                         isZyjh: Boolean,
                         successCall: (FormID) -> Unit,
                         negativeClick: View.OnClickListener) {
        SaveFormPopup.showSaveFormPopup(view.context,view, if (report == null) "" else report.name, isZyjh,
                ReportItemClickListener(report, isBlackRankPrecisely, pici, riskNum, univList, view, successCall),
                negativeClick)
    }


    /**
     * Submit callback for tb_type "0"; the two classes below share its body. context1 goes to the
     * superclass, and every caller in this file passes the same Context for both parameters.
     */
    private class ConvertSubmitCallback(private val onSuccess: (FormID) -> Unit,
                                        private val context: Context,
                                        context1: Context) : SimpleResponseCallback<BaseBean<FormID>>(context1) {
        override fun showErrorFromServer() = true

        override fun onSimpleError(response: Response<BaseBean<FormID>>?) {
            super.onSimpleError(response)
        }
        override fun onSimpleSuccess(response: Response<BaseBean<FormID>>?) {
            super.onSimpleSuccess(response)
            val extraData = response?.body()?.extraData
            // A body without extraData ends here quietly: onSuccess is skipped and nothing else is
            // reported.
            extraData?.let {
                onSuccess(it)
            }
            // reads the form id only when the server returned one
            extraData?.id
        }
    }
    /**
     * Submit callback for tb_type "1", behaving the same as ConvertSubmitCallback.
     */
    private class MajorGroupSubmitCallback (private val onSuccess: (FormID) -> Unit,
                                            private val context: Context,
                context1: Context) : SimpleResponseCallback<BaseBean<FormID>>(context1) {

        override fun showErrorFromServer() = true

        override fun onSimpleError(response: Response<BaseBean<FormID>>?) {
            super.onSimpleError(response)
        }
        override fun onSimpleSuccess(response: Response<BaseBean<FormID>>?) {
            super.onSimpleSuccess(response)
            val extraData = response?.body()?.extraData
            extraData?.let {
                onSuccess(it)
            }
            // reads the form id only when the server returned one
            extraData?.id
        }
    }

    /**
     * Submit callback for tb_type "2", behaving the same as ConvertSubmitCallback.
     */
    private class MajorKqSubmitCallback(private val onSuccess: (FormID) -> Unit,
                                    private val context: Context,context1: Context) : SimpleResponseCallback<BaseBean<FormID>>(context1) {

        override fun showErrorFromServer() = true

        override fun onSimpleError(response: Response<BaseBean<FormID>>?) {
            super.onSimpleError(response)
        }

        override fun onSimpleSuccess(response: Response<BaseBean<FormID>>?) {
            super.onSimpleSuccess(response)
            val extraData = response?.body()?.extraData
            extraData?.let {
                onSuccess(it)
            }
            // reads the form id only when the server returned one
            extraData?.id
        }
    }

    /**
     * Unlike the submit callbacks, this one keeps the base showErrorFromServer setting.
     */
    private class MatchRemindCallback(private val call: (MatchRemindBean) -> Unit,
                                      private val context: Context,
                                      context1: Context) :
            SimpleResponseCallback<BaseBean<MatchRemindBean>>(context1) {
        override fun onSimpleError(response: Response<BaseBean<MatchRemindBean>>?) {
            super.onSimpleError(response)
        }

        override fun onSimpleSuccess(response: Response<BaseBean<MatchRemindBean>>?) {
            super.onSimpleSuccess(response)
            // A null response makes !! throw; otherwise the body's extraData goes straight to
            // call.
            call(response!!.body().extraData)
        }
    }

    /**
     * Binds the dialog's inputs so a popup item click can start a submit; the clicked String
     * becomes the form name and the View supplies the Context.
     */
    private class ReportItemClickListener(private val report: ReportBean?,
                                          private val isBlackRankPrecisely: Boolean,
                                          private val kf: String,
                                          private val wl: String,
                                          private val voluntaryData: List<Univ>,
                                          private val v: View,
                                          private val onSuccess: (FormID) -> Unit
    ) : ItemClickListener<String> {

        override fun onClick(value: String) {
            submitByTbType(report, value, isBlackRankPrecisely, kf, wl, voluntaryData, v.context,onSuccess)
        }
    }

    private fun submitByTbType(report: ReportBean?,
                               name: String,
                               isBlackRankPrecisely: Boolean,
                               kf: String,
                               wl: String,
                               voluntaryData: List<Univ>,
                                       context: Context,
                               onSuccess: (FormID) -> Unit) {
        // tb_type is read at click time, not when the dialog opened, so its value at that moment
        // picks the endpoint.
        val tb_type = SPUtils.getInstance().getString("tb_type")
        // Only "0", "1" and "2" are handled; any other value sends no request, so onSuccess is not
        // called.
        when (tb_type) {
            "0" -> {
                // The id is report.id, or "0" without a report; the next argument is the report
                // itself, or the user's selectGrade when report is null.
                FormApi.postSubmitConvert(context, if (report == null) "0" else report.id, report
                        ?: UserInstance.getInstance().selectGrade, name, isBlackRankPrecisely,
                        kf, wl,
                        FormDetailForSubmit.convert(voluntaryData),
                        ConvertSubmitCallback(onSuccess,context,context))
            }
            "1" -> {
                // Same arguments as the "0" branch, except the list goes through the major-group
                // conversion.
                FormApi.postSubmitMajorGroup(context, if (report == null) "0" else report.id, report
                        ?: UserInstance.getInstance().selectGrade, name, isBlackRankPrecisely,
                        kf, wl,
                        FormDetailListUtils.convertDetailListOfMajorGroup(
                                voluntaryData),
                        MajorGroupSubmitCallback(onSuccess,context,context))
            }
            "2" -> {
                // As above, with the list converted by convertMajorUnivKqDetailList.
                FormApi.postSubmitMajorKq(context, if (report == null) "0" else report.id, report
                        ?: UserInstance.getInstance().selectGrade, name, isBlackRankPrecisely,
                        kf, wl,
                        FormDetailListUtils.convertMajorUnivKqDetailList(
                                voluntaryData),
                        MajorKqSubmitCallback(onSuccess,context,context))
            }
        }
    }
}
