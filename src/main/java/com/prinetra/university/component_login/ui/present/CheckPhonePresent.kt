/*
 * Drives two server calls for a phone check screen and reports their outcomes to the attached
 * CheckPhoneView. checkPhone sends the phone and SMS code to LoginApi.verifySmsCode and calls
 * checkPhoneSuccess only on success; its error path adds nothing beyond the base callback.
 * sendResetCode asks ApiRequests.requestPhoneCode for a code with the fixed type "8". On success
 * it toasts the server message and hands extraData to the view; on failure it forwards the
 * exception message.
 */
package com.prinetra.university.component_login.ui.present

import android.app.Activity
import com.blankj.utilcode.util.ToastUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.api.ApiRequests
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.component_login.api.LoginApi
import com.prinetra.university.component_login.mvp.view.CheckPhoneView
import com.lzy.okgo.model.Response

class CheckPhonePresent : BasePresent<CheckPhoneView>() {
    /**
     * Both overrides call super first, so the base callback's own handling runs before the view is
     * told anything.
     */
    fun checkPhone(activity: Activity, phone: String, smscode: String) {
        LoginApi.verifySmsCode(activity, phone, smscode, object : SimpleResponseCallback<BaseBean<String>>(activity) {

            override fun onSimpleSuccess(response: Response<BaseBean<String>>?) {
                super.onSimpleSuccess(response)
                view.checkPhoneSuccess()
            }

            override fun onSimpleError(response: Response<BaseBean<String>>?) {
                super.onSimpleError(response)
            }
        })
    }

    /**
     * 发送验证码
     */
    fun sendResetCode(activity: Activity, tel: String, vcode: String) {
        ApiRequests.requestPhoneCode(
            activity,
            tel,
            vcode,
            "8",
            object : SimpleResponseCallback<BaseBean<String>>(activity) {
                override fun onSimpleError(response: Response<BaseBean<String>>) {
                    super.onSimpleError(response)
                    view.onError(response.exception.message)
                }

                override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                    super.onSimpleSuccess(response)
                    ToastUtils.showLong(response.body().message)
                    view.onGetCodeSuccess(response.body().extraData)
                }
            })
    }
}
