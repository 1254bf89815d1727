package com.prinetra.university.component_login.api

import android.content.Context
import com.blankj.utilcode.util.AppUtils
import com.lzy.okgo.OkGo
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.api.HttpRequestManager
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.http.callback.SimpleResponseCallback
import com.prinetra.university.common_work.util.VipOpenUtil
import com.prinetra.university.component_login.bean.ReasonBean
import com.prinetra.university.component_login.bean.ThirdLoginToken
import cn.sharesdk.framework.PlatformDb
import java.util.LinkedHashMap

/**
 * The account requests of the login component that HttpRequestManager does not make: binding a
 * phone after a third-party sign-in, registering, checking an SMS code, the password pages and
 * the account deletion.
 */
object LoginApi {

    /**
     * Binds phone to the account signed in through a third party. The answer's token is empty
     * when the phone was bound; else it is the quick-login token of the account that owns the
     * phone already.
     */
    fun login(context: Context, phone: String, verifyCode: String, callback: SimpleResponseCallback<BaseBean<ThirdLoginToken>>) {
        OkGo.post<BaseBean<ThirdLoginToken>>(ApiUrls.URL_BIND_PHONE)
                .tag(context)
                .params("phone", phone)
                .params("verifycode", verifyCode)
                .params("third", "1")
                .params("dev", "2")
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback)
    }

    /**
     * The fields go out encrypted with key as passdata, as the logins send theirs.
     */
    fun register(context: Context, phone: String, pwd: String, verifyCode: String, key: String, callback: SimpleResponseCallback<BaseBean<String>>) {
        val params = LinkedHashMap<String, String>()
        params["phone"] = phone
        params["pwd"] = pwd
        params["verifycode"] = verifyCode
        params["dev"] = "2"
        params["appver"] = AppUtils.getAppVersionName()
        params["app"] = VipOpenUtil.getMjType().toString()
        OkGo.post<BaseBean<String>>(ApiUrls.URL_REGISTER)
                .tag(context)
                .params("passdata", HttpRequestManager.getInstance().encryptParams(params, key))
                .execute(callback)
    }

    /**
     * Checks the code sent to phone; a good code lets this session set a new password for that
     * phone (resetPassword).
     */
    fun checkSmsCode(context: Context, phone: String, smsCode: String, callback: SimpleResponseCallback<BaseBean<String>>) {
        OkGo.post<BaseBean<String>>(ApiUrls.SMS_CODE_CHECK)
                .tag(context)
                .params("phone", phone)
                .params("smscode", smsCode)
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback)
    }

    /**
     * Checks that the logged-in user holds phone.
     */
    fun verifySmsCode(context: Context, phone: String, smsCode: String, callback: SimpleResponseCallback<BaseBean<String>>) {
        OkGo.post<BaseBean<String>>(ApiUrls.URL_VERIFY_PHONE)
                .tag(context)
                .params("phone", phone)
                .params("verifycode", smsCode)
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback)
    }

    /**
     * A new password for phone, after checkSmsCode passed in this session.
     */
    fun resetPassword(context: Context, phone: String, pwd: String, callback: SimpleResponseCallback<BaseBean<String>>) {
        OkGo.post<BaseBean<String>>(ApiUrls.URL_FIND_PWD)
                .tag(context)
                .params("phone", phone)
                .params("pwd", pwd)
                .params("dev", "2")
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback)
    }

    /**
     * The first password of an account that signed in through a third party.
     */
    fun setPassword(context: Context, pwd: String, callback: SimpleResponseCallback<BaseBean<String>>) {
        OkGo.post<BaseBean<String>>(ApiUrls.PWD_SET)
                .tag(context)
                .params("pwd", pwd)
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback)
    }

    fun changePassword(context: Context, oldPwd: String, pwd: String, callback: SimpleResponseCallback<BaseBean<String>>) {
        OkGo.post<BaseBean<String>>(ApiUrls.PWD_CHANGE)
                .tag(context)
                .params("old_pwd", oldPwd)
                .params("pwd", pwd)
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback)
    }

    fun getDeleteReasons(context: Context, callback: SimpleResponseCallback<BaseBean<List<ReasonBean>>>) {
        OkGo.get<BaseBean<List<ReasonBean>>>(ApiUrls.ACCOUNT_DELETE_REASONS)
                .tag(context)
                .execute(callback)
    }

    /**
     * Deletes the logged-in account; phone and verifyCode are those that UserPhoneActivity
     * verified, reasons the ids chosen.
     */
    fun deleteAccount(context: Context, phone: String, verifyCode: String, reasons: String, other: String, callback: SimpleResponseCallback<BaseBean<String>>) {
        OkGo.post<BaseBean<String>>(ApiUrls.ACCOUNT_DELETE)
                .tag(context)
                .params("phone", phone)
                .params("verifycode", verifyCode)
                .params("reasons", reasons)
                .params("other", other)
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(callback)
    }

    /**
     * Keeps the third-party user's picture and name, which the info-completion page offers.
     */
    fun saveDb(db: PlatformDb) {
        SPUtils.getInstance().put("head_thirdlogin", db.userIcon ?: "")
        SPUtils.getInstance().put("nickname_thirdlogin", db.userName ?: "")
    }
}
