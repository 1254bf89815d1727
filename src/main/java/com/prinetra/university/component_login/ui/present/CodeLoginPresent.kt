/*
 * Logs a user in with phone number, SMS code and token through HttpRequestManager.loginByPhoneSms,
 * passing false for its flag. It maps the callback onto QuickLoginView: onLoginSuccess on success,
 * or onError with the exception message on failure.
 */
package com.prinetra.university.component_login.ui.present

import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.api.HttpRequestManager
import com.prinetra.university.common_work.bean.LoginBean
import com.prinetra.university.common_work.http.callback.login.LoginCallback
import com.prinetra.university.component_login.mvp.view.QuickLoginView
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class CodeLoginPresent : BasePresent<QuickLoginView>() {

    fun loginWithSmsCode(activity: RxAppCompatActivity, tel: String, smscode: String, token: String) {
        HttpRequestManager.getInstance()
            .loginByPhoneSms(activity, tel, smscode, token, false, object : LoginCallback<BaseBean<LoginBean>>() {
                override fun onSuccess(result: BaseBean<LoginBean>) {
                    view.onLoginSuccess()
                }

                // Throwable.message is nullable, so onError may receive null; it is passed on
                // unchanged.
                override fun onFail(exception: Throwable) {
                    view.onError(exception.message)
                }
            })
    }
}
