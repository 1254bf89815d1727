/*
 * Sends a phone number and a new password to LoginApi.resetPassword and calls resetPwdSuccess on
 * the ResetPwdView only when the request succeeds. Failures get no view callback beyond the base
 * handling.
 */
package com.prinetra.university.component_login.ui.present

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.component_login.api.LoginApi
import com.prinetra.university.component_login.mvp.view.ResetPwdView
import com.lzy.okgo.model.Response

class ResetPwdPresent : BasePresent<ResetPwdView>() {
    fun resetPwd(context: Context, tel: String, pwd: String) {
        LoginApi.resetPassword(context, tel, pwd, object : SimpleResponseCallback<BaseBean<String>>(context) {
            override fun onSimpleSuccess(response: Response<BaseBean<String>>?) {
                super.onSimpleSuccess(response)
                view.resetPwdSuccess()
            }

            override fun onSimpleError(response: Response<BaseBean<String>>?) {
                super.onSimpleError(response)
            }

            // This callback returns true for showErrorFromServer, unlike the other callbacks in
            // these presenters, which leave that to the base class.
            override fun showErrorFromServer(): Boolean {
                return true
            }
        })
    }
}
