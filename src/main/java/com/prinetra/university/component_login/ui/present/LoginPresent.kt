/*
 * Runs the login screen's network actions: sending an SMS code, and logging in by password, by SMS
 * code or through a third-party account. Each method hands a callback to ApiRequests or
 * HttpRequestManager, records the outcome through AnalyticsEvents and reports to LoginView. Every
 * view call uses ?., so it is skipped when view is null. The three login methods share one pattern
 * and differ in the request call and in the LOGINTYPE name they record.
 */
package com.prinetra.university.component_login.ui.present

import android.app.Activity
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.prinetra.baselibrary.base.BasePresent
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.api.ApiRequests
import com.prinetra.university.common_work.api.HttpRequestManager
import com.prinetra.university.common_work.bean.LoginBean
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.common_work.http.callback.login.LoginCallback
import com.prinetra.university.common_work.okGo.httpOkGo.base.BaseException
import com.prinetra.university.common_work.util.AnalyticsEvents
import com.prinetra.university.component_login.mvp.view.LoginView
import com.lzy.okgo.model.Response
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

class LoginPresent : BasePresent<LoginView>() {
    /**
     * Requests a code with the fixed type "4". On success it records a captcha request event,
     * toasts the server message and gives extraData to the view; on failure it forwards the
     * exception message.
     */
    fun sendSmsCode(activity: Activity, tel: String, vcode: String) {
        ApiRequests.requestPhoneCode(
            activity,
            tel,
            vcode,
            "4",
            object : SimpleResponseCallback<BaseBean<String>>(activity) {
                override fun onSimpleError(response: Response<BaseBean<String>>) {
                    super.onSimpleError(response)
                    view?.onError(response.exception.message)
                }

                override fun onSimpleSuccess(response: Response<BaseBean<String>>) {
                    super.onSimpleSuccess(response)
                    AnalyticsEvents.trackCaptchaRequest()
                    ToastUtils.showLong(response.body().message)
                    view?.onGetCodeSuccess(response.body().extraData)
                }
            })
    }

    fun loginWithPwd(activity: RxAppCompatActivity, tel: String, pwd: String) {
        HttpRequestManager.getInstance()
            .loginByPhonePassword(activity, tel, pwd, false, object : LoginCallback<BaseBean<LoginBean>>() {
                override fun onSuccess(result: BaseBean<LoginBean>) {
                    // Success events carry an empty string as their third argument, while failure
                    // events carry the exception message, which may be null.
                    AnalyticsEvents.trackLoginResult(true, Constants.LOGINTYPE.PWD.name, "")
                    view?.onLoginSuccess()
                }

                override fun onFail(exception: Throwable) {
                    // Only a BaseException whose code equals "2599" shows its own message as the
                    // password error. Any other failure, or a null message, passes an empty
                    // string, so onShowPwdErr is called on every failure.
                    if (exception is BaseException && TextUtils.equals(exception.code, "2599")) {
                        view?.onShowPwdErr(exception.message ?: "")
                    } else {
                        view?.onShowPwdErr("")
                    }
                    AnalyticsEvents.trackLoginResult(false, Constants.LOGINTYPE.PWD.name, exception.message)
                    // onError follows onShowPwdErr, so a failed password login reaches the view
                    // twice.
                    view?.onError(exception.message)
                }

            })
    }


    /**
     * Follows the same flow as loginWithPwd, but is tracked under LOGINTYPE.CODE and makes no
     * onShowPwdErr call.
     */
    fun loginWithSmsCode(activity: RxAppCompatActivity, tel: String, smscode: String, token: String) {
        HttpRequestManager.getInstance()
            .loginByPhoneSms(activity, tel, smscode, token, false, object : LoginCallback<BaseBean<LoginBean>>() {
                override fun onSuccess(result: BaseBean<LoginBean>) {
                    AnalyticsEvents.trackLoginResult(true, Constants.LOGINTYPE.CODE.name, "")
                    view?.onLoginSuccess()
                }

                override fun onFail(exception: Throwable) {
                    AnalyticsEvents.trackLoginResult(false, Constants.LOGINTYPE.CODE.name, exception.message)
                    view?.onError(exception.message)
                }

            })
    }

    /**
     * Forwards the third-party account fields unchanged, in this order, to loginByThirdParty with
     * false as its flag; results are tracked under LOGINTYPE.THIRD.
     */
    fun loginWithThirdParty(
        activity: RxAppCompatActivity,
        userName: String,
        name: String,
        userId: String,
        token: String,
        expiresTime: String
    ) {

        HttpRequestManager.getInstance()
            .loginByThirdParty(
                activity,
                userName,
                name,
                userId,
                token,
                expiresTime,
                false,
                object : LoginCallback<BaseBean<LoginBean>>() {
                    override fun onSuccess(result: BaseBean<LoginBean>) {
                        AnalyticsEvents.trackLoginResult(true, Constants.LOGINTYPE.THIRD.name, "")
                        view?.onLoginSuccess()
                    }

                    override fun onFail(exception: Throwable) {
                        AnalyticsEvents.trackLoginResult(false, Constants.LOGINTYPE.THIRD.name, exception.message)
                        view?.onError(exception.message)
                    }

                })
    }
}
