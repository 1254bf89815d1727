/*
 * Gates third-party SDK startup behind the privacy agreement. initApp either starts the SDKs at
 * once or shows the agreement prompt, whose InitClickListener later calls acceptPrivacyAndInit.
 * That method records consent and runs initSdksOnce, which sets up the SDKs only on its first call
 * and starts the push SDK last with an SdkInitRunnable. The SdkInitRunnable later posts the
 * caller's runnable after delayMillis. Later calls skip setup and only post the runnable. The
 * object also tags crash reports with the user's phone and uploads the push id.
 */
package com.prinetra.university.util

import android.app.Application
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.easefun.polyvsdk.PolyvInit
import com.prinetra.okgohttp.bean.BaseBean
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.AnalyticsEvents
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.common_work.util.PrivacyHelper
import com.prinetra.university.common_work.util.VipOpenUtil
import com.prinetra.university.init.BaiduStatInitializer
import com.prinetra.university.init.CrashReportInitializer
import com.prinetra.university.init.JPushInitializer
import com.prinetra.university.init.ShareSdkInitializer
import com.prinetra.university.init.UmengInitializer
import com.prinetra.university.init.X5WebViewInitializer
import com.lzy.okgo.OkGo
import com.tencent.bugly.crashreport.CrashReport

/**
 *Description 应用第三方sdk初始化入口
 */
object AppInitializer {
    /**
     * Set on the first initSdksOnce call and never cleared, so SDK setup runs at most once per
     * process.
     */
    private var initialized = false

    /**
     * 初始化第三方SDK，若用户未同意协议则先请求同意
     */
    fun initApp(application: Application, context: Context, runnable: Runnable? = null, delayMillis: Long = 1000L){
        if (CommonUtils.isPrivacyAccepted()) {
            acceptPrivacyAndInit(application, context, runnable, delayMillis)
        } else {
            // Nothing is initialized yet; the runnable and delay travel with the listener until
            // its onClick fires.
            PrivacyHelper.requestAgreement(context, InitClickListener<Void>(application, context, runnable, delayMillis))
        }
    }

    /**
     * 若用户已同意协议，则初始化SDK
     */
    fun initIfAgreed(application: Application, context: Context){
        if (CommonUtils.isPrivacyAccepted()) {
            // Passes no runnable and zero delay, so only SDK setup happens and nothing is posted.
            acceptPrivacyAndInit(application, context, null, 0L)
        }
    }

    fun runDelayed(runnable: Runnable?, delayMillis: Long = 1000L) = postDelayedRunnable(runnable, delayMillis)

    internal fun acceptPrivacyAndInit(application: Application, context: Context, runnable: Runnable? = null, delayMillis: Long = 1000L) {
        // Consent is stored before setup so later isPrivacyAccepted checks, such as in
        // setCrashUser, pass.
        CommonUtils.setPrivacyAccepted(true)
        initSdksOnce(application, context, runnable, delayMillis)
    }

    private fun initSdksOnce(application: Application, context: Context, runnable: Runnable? = null, delayMillis: Long = 1000L){
        if(!initialized){
            initialized = true
            UmengInitializer.init(application)
            CrashReportInitializer.init(application)
            X5WebViewInitializer.init(application)
            PolyvInit.init(application)
            BaiduStatInitializer.init(application)
            ShareSdkInitializer.init(application)
            AnalyticsEvents.initSensorsData(application)
            CommonUtils.registerPlatformProperties()
            AnalyticsEvents.trackAppInstall2()

            // The caller's runnable is not posted here; it is wrapped in SdkInitRunnable and
            // posted only when the push initializer runs that wrapper.
            JPushInitializer.init(application, SdkInitRunnable(runnable, delayMillis))
        } else {
            // The SDKs are already set up, so the runnable is posted straight away after
            // delayMillis.
            postDelayedRunnable(runnable, delayMillis)
        }
    }

    private fun postDelayedRunnable(runnable: Runnable? = null, delayMillis: Long = 1000L){
        if(runnable != null){
            // The no-argument Handler binds to the calling thread's Looper, so this must run on a
            // thread that has one, such as the main thread.
            Handler().postDelayed(runnable, delayMillis)
        }
    }

    fun setCrashUser(context: Context?, tel: String) {
        // Crash report user data is attached only once consent is recorded.
        if(CommonUtils.isPrivacyAccepted()){
            //设置用户信息
            CrashReport.putUserData(context, "phone", tel)
            CrashReport.setUserId(tel)
        }
    }

    fun reportJpushId(){
        //上传极光推送id
        if(!TextUtils.isEmpty(UserInstance.getInstance().jpushID)){
            LogUtils.d("推送id更新准备>>>${UserInstance.getInstance().jpushID}")
            val parmas: MutableMap<String, String> = HashMap()
            parmas["userid"] = UserInstance.getInstance().jpushID
            // Sends the push id with the app type and version; the tag names the request for
            // cancellation, and PushIdCallback only logs the result.
            OkGo
                .post<BaseBean<String>>(ApiUrls.SEND_JPUSH_ID_URL)
                .tag("sendJGIdToServer")
                .params("tsid", UserInstance.getInstance().jpushID)
                .params("app", VipOpenUtil.getMjType())
                .params("appver", AppUtils.getAppVersionName())
                .execute(PushIdCallback())
        }
    }


}
