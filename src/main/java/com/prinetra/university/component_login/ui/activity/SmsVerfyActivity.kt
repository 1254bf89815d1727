/*
 * Runs the screen where the user types the SMS code sent to a phone number. launch packs the
 * phone, the countdown length in seconds and a type into one bundle. initData reads that bundle,
 * shows the masked number and starts a countdown on tv_timer. When all digits are entered, type 4
 * logs in with the code, and every other type has the presenter check it first. The timer field is
 * shared by initData and onDestroy, and the presenter reports back through smsCheckSuccess or
 * onLoginSuccess.
 */
package com.prinetra.university.component_login.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.baselibrary.utils.temp.DataUtils
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.university.AppManager
import com.prinetra.university.common_work.api.HttpRequestManager
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.interfaces.CallBackAction
import com.prinetra.university.common_work.systemhelp.TimerCountUtils
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.ActivityNavigator
import com.prinetra.university.common_work.util.CommonUtils
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.common_work.valid.error.BindRule
import com.prinetra.university.common_work.valid.error.InfoCompleteRule
import com.prinetra.university.component_login.R
import com.prinetra.university.component_login.mvp.view.SmsLoginView
import com.prinetra.university.component_login.ui.present.SmsCheckPresent
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.clickWithThrottle
import com.prinetra.university.view.smsedittext.VerificationAction
import com.prinetra.university.view.smsedittext.VerificationCodeEditText

class SmsVerfyActivity : BaseMvpActivity<SmsLoginView, SmsCheckPresent>(), SmsLoginView {
    private lateinit var phone: String
    private lateinit var time: String
    private var timer: TimerCountUtils? = null
    private var currentType = 0
    override fun initData() {
        // Requires the "bundle_data" extra that launch adds, because the result is assigned to a
        // non-null Bundle.
        val bundleData: Bundle = intent.getBundleExtra("bundle_data")
        // Calling toString on the nullable result turns a missing key into the text "null" instead
        // of a null value.
        phone = bundleData.getString("phone").toString()
        time = bundleData.getString("sms_time").toString()
        currentType = bundleData.getInt("type")
        LogUtils.d("===接受的电话号码===$phone")
        findViewById<TextView>(R.id.tv_tips).text =  "已发送短信验证码至 +86 ${getPhoneNumbers(phone)}"
        // Any earlier countdown is cancelled before it is replaced, so two timers never write to
        // the same view.
        timer?.cancel()
        // The duration is sms_time in seconds times 1000 ms, ticking once per second; for example,
        // "60" gives 60000 ms and sixty ticks.
        timer = TimerCountUtils(DataUtils.str2Long(time) * 1000,1000,findViewById(
                R.id.tv_timer),R.color.transparent,R.color.transparent).apply {
            setFormat("%s秒")
            start()
        }

    }

    override fun initViews(bundle: Bundle?) {

    }

    override fun initListener() {
        findViewById<ImageView>(R.id.iv_back).clickWithThrottle {
            finishPost()
        }

        findViewById<VerificationCodeEditText>(R.id.codeEd).setOnVerificationCodeChangedListener(object :
                VerificationAction.OnVerificationCodeChangedListener {
            override fun onCodeChanging(s: CharSequence?, start: Int, before: Int, cou: Int) {
                LogUtils.d("验证输入中${s.toString()}")
            }

            override fun onCodeCompleted(s: CharSequence) {
                LogUtils.d("验证输入完成${s.toString()}")
                val smsCode =s.toString()
                // Type 4 is the SMS login path. All other types only verify the code and then
                // continue in smsCheckSuccess.
                if (currentType != 4) {
                    presenter.checkSmsCode(this@SmsVerfyActivity, phone, smsCode)
                } else {
                    // The phone and the SMS login mode are stored before the request is sent, so
                    // they are already recorded when onLoginSuccess runs.
                    UserInstance.getInstance().userPhone = phone
                    SPUtils.getInstance("keep").put(
                            "LOGIN_TYPE", NewUserLoginActivity.modeSMS)
                    presenter.loginWithSmsCode(this@SmsVerfyActivity, phone, smsCode, "")
                }
            }
        }
        )
    }

    /**
     * 格式：前三位 + **** + 第八位到最后（如 137****1234）
     */
    private fun getPhoneNumbers(tel: String): String? {
        // Numbers of seven characters or fewer return an empty string. Otherwise characters 3 to 6
        // become four stars; for example, "13712345678" becomes "137****5678".
        if (ObjectUtils.isEmpty(tel) || tel.length <= 7) {
            return ""
        }
        val prefix = tel.substring(0, 3)
        val suffix = tel.substring(7)
        return "$prefix****$suffix"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer updates the view after the activity is destroyed.
        timer?.cancel()
    }

    override fun getLayoutId(): Int {
        return R.layout.login_activity_sms_verfy
    }

    override fun initPresenter(): SmsCheckPresent {
        return SmsCheckPresent()
    }

    override fun onError(message: String?) {

    }

    override fun smsCheckSuccess(smsCode: String) {
        ToastUtils.showShort("短信验证码验证成功")
        // Only type 2 moves on, passing the verified code to the password screen. Other types just
        // show the toast and stay here.
        if (currentType ==2) {
            PwdHandleActivity.launch(this, phone, smsCode, currentType)
            finishPost()
        }
    }

    override fun onLoginSuccess() {
        DialogUtils.showToastRes(activity, R.string.user_login_succeed)
        // The follow-up steps wait for the callback from ensureGradeThenNotify.
        // CommonUtils.notifyLoginSuccess below runs right away, without waiting for it.
        HttpRequestManager.getInstance().ensureGradeThenNotify(this, object : CallBackAction {
            override fun action(o: Any?) {
                // Registers, under this class's simple name, a callback that opens the main screen
                // only when this activity is the task root, then runs the secondary action.
                // BindRule and InfoCompleteRule are added after it.
                SingleCall.get(javaClass.simpleName)
                        .addAndReset(0, ValidCallback {
                            if(isTaskRoot) {
                                ActivityNavigator.openMain(activity)
                            }

                            ActivityNavigator.runSecondaryAction(activity)
                        }, false)
                        .addRuleLast(BindRule(activity))
                        .addRuleLast(InfoCompleteRule(activity))
                        .execute()

                SingleCall.executeAll()

                // Returns RESULT_OK to the caller, then closes both this screen and the login
                // entry screen, which is looked up by class name.
                setResult(Activity.RESULT_OK)
                finishPost()

                AppManager.getInstance().finishActivity(NewUserLoginActivity::class.java.name)

            }
        })
        CommonUtils.notifyLoginSuccess(this)
    }

    override fun isBinding(): Boolean {
        return false
    }

    companion object {
        /**
         * These bundle keys must match the ones initData reads.
         */
        fun launch(from: Context, phone: String, sms_time: String, type: Int) {
            val bundle = Bundle()
            bundle.putString("phone",phone)
            bundle.putString("sms_time",sms_time)
            bundle.putInt("type", type)
            val intent = Intent(from, SmsVerfyActivity::class.java)
            intent.putExtra("bundle_data", bundle)
            from.startActivity(intent)
        }
    }
}
