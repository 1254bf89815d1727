/*
 * Checks an SMS code, and logs in with one, for a SmsLoginView. checkSmsCode sends the phone and
 * code to LoginApi.checkSmsCode and, on success, passes the same code back through smsCheckSuccess
 * so the screen keeps the verified value. loginWithSmsCode calls
 * HttpRequestManager.loginByPhoneSms with false and reports onLoginSuccess or onError.
 */
package com.prinetra.university.component_login.ui.present

import android.content.Context
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.api.HttpRequestManager
import com.prinetra.university.common_work.bean.LoginBean
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.common_work.http.callback.login.LoginCallback
import com.prinetra.university.component_login.api.LoginApi
import com.prinetra.university.component_login.mvp.view.SmsLoginView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class SmsCheckPresent : BasePresent<SmsLoginView>() {
    fun checkSmsCode(context: Context, phone: String, smsCode: String) {
        LoginApi.checkSmsCode(context, phone, smsCode, object : SimpleResponseCallback<BaseBean<String>>(context) {

            override fun onSimpleSuccess(response: Response<BaseBean<String>>?) {
                super.onSimpleSuccess(response)
                // smsCode is captured from the method argument, not read from the response body.
                view.smsCheckSuccess(smsCode)
            }

            override fun onSimpleError(response: Response<BaseBean<String>>?) {
                super.onSimpleError(response)
            }
        })
    }

    fun loginWithSmsCode(activity: RxAppCompatActivity, tel: String, smscode: String, token: String) {
        HttpRequestManager.getInstance()
            .loginByPhoneSms(activity, tel, smscode, token, false, object : LoginCallback<BaseBean<LoginBean>>() {
                override fun onSuccess(result: BaseBean<LoginBean>) {
                    view.onLoginSuccess()
                }

                override fun onFail(exception: Throwable) {
                    // Unlike LoginPresent, no analytics event is recorded here and view is called
                    // without ?.
                    view.onError(exception.message)
                }
            })
    }
}
