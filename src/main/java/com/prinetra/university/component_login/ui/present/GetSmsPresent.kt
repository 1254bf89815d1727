/*
 * Requests an SMS verification code for a phone number, with a registration check first for most
 * request types. handle_sms_code sends types 1 and 4 straight to sendVerifyCode. Any other type
 * first posts the number to ApiUrls.PHONE_VERIFY_URL and sends the code only if that call
 * succeeds. sendVerifyCode passes the type to ApiRequests.requestPhoneCode as a string and reports
 * the result to GetCodeView.
 */
package com.prinetra.university.component_login.ui.present

import android.app.Activity
import android.content.Context
import com.blankj.utilcode.util.ToastUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.api.ApiRequests
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.component_login.mvp.view.GetCodeView
import com.prinetra.university.util.DialogUtils
import com.lzy.okgo.model.Response

class GetSmsPresent : BasePresent<GetCodeView>() {
    fun handle_sms_code(activity: Activity, tel: String, vcode: String, type: Int) {
        when (type) {
            1, 4 -> {
                sendVerifyCode(activity, tel, vcode, type)
            }
            else -> {
                //先判断手机号码是否已注册
                isUserHasRegisted(activity, tel) { sendVerifyCode(activity, tel, vcode, type) }
            }
        }

    }

    /**
     * 判断手机号码是否已注册过
     */
    private fun isUserHasRegisted(context: Context, tel: String, callback: () -> Unit) {
        // The cast requires an Activity; passing any other Context throws ClassCastException.
        ApiRequests.postPhone(
            context as Activity,
            ApiUrls.PHONE_VERIFY_URL,
            tel,
            SendCodeCallback(callback, context)
        )
    }

    /**
     * Nested rather than inner, so it holds no reference to the presenter and reaches the user
     * only through a toast; the nullable callback is skipped when null.
     */
    class SendCodeCallback(
        private val callback: (() -> Unit)?,
        private val context: Context
    ) : SimpleResponseCallback<BaseBean<String>>(context) {
        override fun onSimpleError(response: Response<BaseBean<String>>) {
            super.onSimpleError(response)
            DialogUtils.showToastText(context, response.exception.message)
        }

        override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
            super.onSimpleSuccess(response)
            callback?.invoke()
        }
    }

    private fun sendVerifyCode(activity: Activity, tel: String, vcode: String, type: Int) {

        ApiRequests.requestPhoneCode(
            activity,
            tel,
            vcode,
            "$type",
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
