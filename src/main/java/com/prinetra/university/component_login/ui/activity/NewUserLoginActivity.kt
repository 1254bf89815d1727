/*
 * Runs the login screen, which offers three ways in: phone plus SMS code, phone plus password, and
 * QQ or WeChat login through ShareSDK. Every path first requires the agreement checkbox to be
 * ticked. loginMode holds the current form mode, and updatePwdView re-lays out the form whenever
 * it changes. The shared send_sms_code button either submits the password login or opens a captcha
 * popup, and solving the captcha sends the SMS request. Third-party results pass through a Handler
 * to reach the presenter, and the presenter answers through the LoginView callbacks:
 * onGetCodeSuccess opens the code entry screen, and onLoginSuccess runs a chain of post-login
 * rules before finishing. The chosen login type is stored under LOGIN_TYPE in the "keep"
 * preferences, so the next launch can restore the mode or mark the last used platform.
 */
package com.prinetra.university.component_login.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.sina.weibo.SinaWeibo
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.wechat.friends.Wechat

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.baselibrary.utils.temp.SPUtils
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.common_work.constant.Constants
import com.prinetra.university.common_work.dialog.DialogModifyDomain
import com.prinetra.university.common_work.interfaces.CallBackAction
import com.prinetra.university.common_work.interfaces.ConfirmAction
import com.prinetra.university.common_work.mj.MjMsg
import com.prinetra.university.common_work.mj.mjStrategy.factory.MjStrategyFactory
import com.prinetra.university.common_work.api.HttpRequestManager
import com.prinetra.university.common_work.userinfo.UserInstance
import com.prinetra.university.common_work.util.ActivityNavigator
import com.prinetra.university.common_work.util.AnalyticsEvents
import com.prinetra.university.common_work.util.DialogHelper
import com.prinetra.university.common_work.util.SslConfig
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.common_work.valid.error.BindRule
import com.prinetra.university.common_work.valid.error.InfoCompleteRule
import com.prinetra.university.common_work.web.WebRawBrowserActivity
import com.prinetra.university.component_login.R
import com.prinetra.university.component_login.api.LoginApi
import com.prinetra.university.component_login.mvp.view.LoginView
import com.prinetra.university.component_login.ui.present.LoginPresent
import com.prinetra.university.util.AppInitializer
import com.prinetra.university.util.CommonUtils
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.EventTracker
import com.prinetra.university.util.LinkClickSpan
import com.prinetra.university.util.LoginUtils
import com.prinetra.university.util.clickWithThrottle
import com.prinetra.university.view.EditTextWithDel
import com.prinetra.university.view.captcha.MyCaptcha
import com.lxj.xpopup.XPopup
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

import org.xml.sax.XMLReader

/**
 * Acts as the LoginView for the LoginPresent returned by initPresenter; results of sendSmsCode and
 * the login calls come back through onGetCodeSuccess and onLoginSuccess.
 */
class NewUserLoginActivity : BaseMvpActivity<LoginView, LoginPresent>(), LoginView {
    /**
     * Captcha popup built once in initPop and shown from the SMS branch of send_sms_code; its
     * dismiss listener restores the window alpha that is dimmed to 0.5 before showing.
     */
    private var popupWindow: PopupWindow? = null
    /**
     * Content view of the captcha popup; it is lateinit, so initPop (run from initViews) must
     * inflate it before any listener or onDestroy touches it.
     */
    private lateinit var popView: View
    private var isShowPwd = false

    // 第三方授权结果通过 Handler 切回主线程处理
    private val authCancelMsg = 2
    /**
     * The three what-codes only need to differ from each other; the Handler callback in authorize
     * switches on them and ignores any other value.
     */
    private val authErrorMsg = 3
    private val authCompleteMsg = 4

    /**
     * Number the last SMS request was sent for, so onGetCodeSuccess passes that number on even if
     * the field is edited while the request is in flight.
     */
    private var sentTel = ""
    /**
     * Called only after a successful captcha; code is the captcha's result and is forwarded to the
     * presenter along with the phone number.
     */
    private fun sendVerify(tel: String, code: String) {
        sentTel = tel
        presenter.sendSmsCode(activity, tel, code)
    }

    /**
     * Re-lays out the form for loginMode. Password mode shows the password row and forgot link and
     * hides third-party login; SMS mode hides them, shows the auto-register hint and enables the
     * button only for a valid number. Both branches clear the password field, so switching modes
     * never carries a typed password over.
     */
    private fun updatePwdView() {
        if (loginMode == modePassword) {
            findViewById<EditTextWithDel>(R.id.pwdEt).setText("")
            findViewById<TextView>(R.id.tv_verify_tip).visibility = View.INVISIBLE
            findViewById<ConstraintLayout>(R.id.cl_pwd).visibility = View.VISIBLE
            findViewById<TextView>(R.id.forgetTv).visibility = View.VISIBLE
            // The same button serves both modes; initListener branches on loginMode to decide
            // whether a click logs in or starts the captcha.
            findViewById<TextView>(R.id.send_sms_code).text = "登录"
            findViewById<TextView>(R.id.other_login_tv).text = "验证码登录"
            findViewById<LinearLayout>(R.id.ll_third_login).visibility = View.GONE
        } else {
            findViewById<EditTextWithDel>(R.id.pwdEt).setText("")
            findViewById<TextView>(R.id.send_sms_code).text = "获取验证码"
            findViewById<TextView>(R.id.other_login_tv).text = "账号密码登录"
            // Third-party login stays hidden whenever MjMsg.isCuccMj() is true, the same rule
            // initAgreement applies.
            findViewById<LinearLayout>(R.id.ll_third_login).visibility = if (MjMsg.isCuccMj()) View.GONE else View.VISIBLE
            findViewById<ConstraintLayout>(R.id.cl_pwd).visibility = View.GONE
            findViewById<TextView>(R.id.forgetTv).visibility = View.GONE
            findViewById<TextView>(R.id.tv_verify_tip).visibility = View.VISIBLE
            // Only the SMS branch sets the enabled state; in password mode the button keeps its
            // current state until the password watcher updates it.
            findViewById<TextView>(R.id.send_sms_code).isEnabled = isPhone()

        }

    }

    /**
     * Starts ShareSDK authorization for platform and, once user info arrives, logs in through the
     * presenter; a null platform does nothing beyond creating the Handler.
     */
    private fun authorize(platform: Platform?, rxActivity: RxAppCompatActivity) {
        // The Handler is created once and reused, bound to the looper of the thread that first
        // calls authorize; its callback always returns false.
        if (handler == null) {
            handler = Handler(Handler.Callback { msg ->
                when (msg.what) {
                    authCancelMsg -> {
                        DialogUtils.showToastRes(rxActivity, R.string.auth_cancel)
                    }
                    authErrorMsg -> {
                        DialogUtils.showToastRes(rxActivity, R.string.auth_error)
                    }
                    authCompleteMsg -> {
                        // msg.obj is the two-element array built in onComplete: the platform first
                        // and the user-info map second, which is not read here.
                        val arr = msg.obj as Array<Any>
                        val platform1 = arr[0] as Platform
                        // platform1.db holds the authorized account; it is saved through LoginApi
                        // before the login call, and its userName, userId and token are passed to
                        // the presenter.
                        val db = platform1.db
                        LoginApi.saveDb(db)
                        // Records the platform under LOGIN_TYPE so initLastLogin can mark it next
                        // time; the values 2 to 4 do not overlap the mode values 0 and 1.
                        if (platform1.name == QQ.NAME) {
                            SPUtils.getInstance("keep").put("LOGIN_TYPE", qqType)
                        } else if (platform1.name == SinaWeibo.NAME) {
                            SPUtils.getInstance("keep").put("LOGIN_TYPE", weiboType)
                        } else if (platform1.name == Wechat.NAME) {
                            SPUtils.getInstance("keep").put("LOGIN_TYPE", wechatType)
                        }
                        // expiresTime is integer-divided by 1000 and sent as a string, so for
                        // example 7200000 becomes "7200".
                        presenter.loginWithThirdParty(rxActivity, db.userName, platform1.name, db.userId, db.token, (db.expiresTime / 1000).toString())
                    }
                }
                false
            })
        }

        if (platform != null) {
            // Any existing authorization is removed first, so each attempt goes through the
            // platform's authorization again instead of reusing a cached account.
            if (platform.isAuthValid || platform.isClientValid) {
                platform.removeAccount(true)
            }
            platform.setPlatformActionListener(object : PlatformActionListener {
                override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                    // Only results of the user-info action, started by showUser below, are
                    // forwarded; other action codes are ignored.
                    if (i == Platform.ACTION_USER_INFOR) {
                        val message = Message.obtain()
                        message.what = authCompleteMsg
                        message.obj = arrayOf(platform, hashMap)
                        handler?.sendMessage(message)
                    }
                }

                override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                    if (i == Platform.ACTION_USER_INFOR) {
                        handler?.sendEmptyMessage(authErrorMsg)
                    }
                    throwable.printStackTrace()
                }

                override fun onCancel(platform: Platform, i: Int) {
                    if (i == Platform.ACTION_USER_INFOR) {
                        handler?.sendEmptyMessage(authCancelMsg)
                    }
                }
            })
            platform.SSOSetting(false)
            platform.showUser(null) //授权并获取用户信息
        }
    }

    /**
     * Builds the agreement checkbox text from HTML with two custom tags, turning the text between
     * each opening and closing tag into a clickable span. Each span opens its page under
     * Constants.WEB_BASE_URL. The box starts unchecked, and every login path checks it before
     * doing anything.
     */
    private fun initAgreement() {
        // Both URLs come from the strategy returned by get(2); only agreementUrl decides whether
        // the custom text is built, and if it is null the layout's text stays.
        val agreementUrl = MjStrategyFactory.getInstance().get(2).agreementUrl

        val secretUrl = MjStrategyFactory.getInstance().get(2).secretUrl

        if (agreementUrl != null) {
            // LinkMovementMethod lets the spans receive clicks; without it the links would render
            // but not respond.
            findViewById<CheckBox>(R.id.tv_agreement).movementMethod = LinkMovementMethod.getInstance()
            findViewById<CheckBox>(R.id.tv_agreement).isChecked = false
            findViewById<CheckBox>(R.id.tv_agreement).text = Html.fromHtml("登录或注册代表您已同意 <agreement><font color='#FF5A32'>用户协议</font></agreement> 和 <secret><font color='#FF5A32'>隐私政策</font></secret>", null, object : Html.TagHandler {
                // Start offsets are kept between the opening and closing calls for each tag.
                private var agreementStart: Int = 0
                private var secretStart: Int = 0
                // Html.fromHtml calls this for each unknown tag, once when it opens and once when
                // it closes; the output length at the opening call marks where the span starts.
                override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
                    if (TextUtils.equals(tag, "agreement")) {
                        if (opening) {
                            agreementStart = output.length
                        } else {
                            // When </agreement> closes, output ends right after the link text, so
                            // the span covers exactly that text; SPAN_EXCLUSIVE_EXCLUSIVE keeps it
                            // from growing if text is inserted at its edges.
                            output.setSpan(object : LinkClickSpan() {
                                override fun onClick(widget: View) {
                                    WebRawBrowserActivity.goHere(activity, Constants.WEB_BASE_URL + agreementUrl, null, true)
                                }
                            }, agreementStart, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    if (TextUtils.equals(tag, "secret")) {
                        if (opening) {
                            secretStart = output.length
                        } else {
                            output.setSpan(object : LinkClickSpan() {
                                override fun onClick(widget: View) {
                                    WebRawBrowserActivity.goHere(activity, Constants.WEB_BASE_URL + secretUrl, null, true)
                                }
                            }, secretStart, output.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }

                }
            })
        }
        // Same isCuccMj() rule as updatePwdView, applied here so the row is correct even when no
        // mode is restored.
        if (MjMsg.isCuccMj()) {
            findViewById<LinearLayout>(R.id.ll_third_login).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.ll_third_login).visibility = View.VISIBLE
        }

    }

    /**
     * Current form mode, modeSMS (0) or modePassword (1). The toggle flips it with (loginMode + 1)
     * % 2, and initLastLogin only assigns one of these two values, so no other value occurs.
     */
    private var loginMode = modeSMS


    /**
     * Created lazily by authorize; the SDK listener reaches it through safe calls.
     */
    private var handler: Handler? = null


    /**
     * Reads the phone field, strips it through remainPhoneNumbers and trims it; isPhone,
     * sendVerify and the password login all read the number through here.
     */
    private fun getTel(): String {
        val etTel = findViewById<EditTextWithDel>(R.id.phoneEt).text.toString()
        return LoginUtils.getInstance().remainPhoneNumbers(etTel).trim().toString()
    }


    /**
     * Restores state from LOGIN_TYPE. For a form mode it reselects that mode and refills the saved
     * phone with the cursor at the end; for WeChat or QQ it only shows the last-used tag next to
     * that button. Weibo (3) or any other value leaves the default SMS mode.
     */
    private fun initLastLogin() {
        val type = SPUtils.getInstance("keep").getInt("LOGIN_TYPE")
        if (type == modePassword || type == modeSMS) {
            loginMode = type
            updatePwdView()
            val savedPhone = LoginUtils.getInstance().savedPhone
            findViewById<EditTextWithDel>(R.id.phoneEt).setText(savedPhone)
            findViewById<EditTextWithDel>(R.id.phoneEt).setSelection(savedPhone.length)

        } else if (type == wechatType) {
            findViewById<TextView>(R.id.tv_last_wechat).visibility = (View.VISIBLE)
        } else if (type == qqType) {
            findViewById<TextView>(R.id.tv_last_qq).visibility = (View.VISIBLE)
        }

    }


    /**
     * qq登录
     */
    fun qqLogin(activity: RxAppCompatActivity) {
        // Authorization starts only if the QQ client is installed; otherwise a dialog offers the
        // store page through OpenQqAction.
        if (CommonUtils.hasQqInstalled(activity)) {
            authorize(ShareSDK.getPlatform(QQ.NAME), activity)
        } else {
            DialogUtils.showOkCancelDialog(activity,
                    activity.getString(R.string.app_name) + "温馨提示",
                    "据腾讯官方公告，不再支持Web授权，请安装QQ",
                    OpenQqAction(activity), QqCancelAction())
        }
    }


    /**
     * 微信登录
     */
    fun wechatLogin(activity: RxAppCompatActivity) {
        // Same install check as qqLogin, for WeChat.
        if (CommonUtils.hasWechatInstalled(activity)) {
            authorize(ShareSDK.getPlatform(Wechat.NAME), activity)
        } else {
            DialogUtils.showOkCancelDialog(activity, activity.getString(R.string.app_name) + "温馨提示", "请先安装微信", OpenWechatAction(activity), WechatCancelAction())
        }
    }


    /**
     * Builds the captcha popup once. It is focusable (last constructor argument true) and
     * dismissable by touching outside it. Every way of closing it goes through the dismiss
     * listener, which restores full window alpha.
     */
    private fun initPop() {
        popView = LayoutInflater.from(this).inflate(R.layout.popup_verify, null)
        popupWindow = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow?.isTouchable = true
        popupWindow?.isOutsideTouchable = true
        // A background drawable is set so outside touches can dismiss the popup.
        popupWindow?.setBackgroundDrawable(ColorDrawable())
        popupWindow?.setOnDismissListener({
            CommonUtils.setWindowAlpha(this@NewUserLoginActivity, 1f)

        })
        // The refresh button reloads the captcha; the SMS branch clicks it in code before each
        // show, so every attempt starts with a fresh puzzle.
        popView.findViewById<ImageView>(R.id.iv_refresh).clickWithThrottle {
            popView.findViewById<MyCaptcha>(R.id.captCha).refresh()
        }
        popView.findViewById<ImageView>(R.id.iv_close).clickWithThrottle {
            if (popupWindow!!.isShowing) {
                popupWindow?.dismiss()
            }
        }
        // A failure or reaching the retry limit just closes the popup with a toast, so the user
        // must press the button again; success closes it and sends the SMS request. The returned
        // strings go back to MyCaptcha.
        popView.findViewById<MyCaptcha>(R.id.captCha).setCaptchaListener(object : MyCaptcha.CaptchaListener {
            override fun onVerifyFailed(errorCode: Int, count: Int, msg: String): String {
                ToastUtils.showLong("验证失败")
                if (popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }
                return "验证错误"
            }

            override fun onRetryLimit(count: Int): String {
                if (popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }
                Toast.makeText(this@NewUserLoginActivity, "验证超过次数, 自动刷新图片", Toast.LENGTH_SHORT).show()
                return "错误次数达到上限"
            }

            override fun onVerifySuccess(time: Long, code: String): String {
                if (popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }

                // getTel() is read again when the captcha is solved, so the request uses whatever
                // the field holds then, and sendVerify records it in sentTel.
                sendVerify(getTel(), code)
                return "验证通过"
            }
        })

    }

    /**
     * Hides the domain row and the token login entry, so the token_login_tv listener in
     * initListener cannot be triggered.
     */
    private fun initTest() {

        findViewById<LinearLayout>(R.id.layout_setDomain).visibility = View.GONE
        findViewById<TextView>(R.id.token_login_tv).visibility = View.GONE
    }

    override fun isBinding(): Boolean {
        return false
    }

    /**
     * Fills the auto-registration hint with the app name, re-applies the current mode's layout,
     * then records the page entry.
     */
    override fun initData() {
        findViewById<TextView>(R.id.tv_verify_tip).text = "未注册的手机号验证后自动创建" + resources.getString(R.string.app_name) + "账户"

        updatePwdView()
        AnalyticsEvents.trackLoginPageEnter()
    }

    /**
     * Order matters: initLastLogin may change loginMode before the later steps run, and initPop
     * must run before any click can show the popup or onDestroy releases the captcha.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        initTest()
        initLastLogin()
        initAgreement()
        initPop()
    }


    override fun initListener() {
        findViewById<TextView>(R.id.token_login_tv).clickWithThrottle {
            gotoActivity(TestTokenLoginActivity::class.java)
            finishPost()
        }

        // Main button. After the agreement check, password mode validates the password and phone
        // and then logs in; SMS mode validates the phone and opens the captcha, and solving it
        // sends the code.
        findViewById<TextView>(R.id.send_sms_code).clickWithThrottle {
            if (!findViewById<CheckBox>(R.id.tv_agreement).isChecked) {
                DialogUtils.showMessagePopup(this, "请先同意用户协议与隐私政策", findViewById(R.id.phoneEt), 1.5f)
                return@clickWithThrottle
            }

            if (loginMode == modePassword) {
                val pwd = findViewById<EditTextWithDel>(R.id.pwdEt).text.toString()
                // Any non-empty password is accepted here; the six-character threshold only
                // affects enabling the button in the password watcher.
                if (ObjectUtils.isEmpty(pwd)) {
                    DialogUtils.showEditTextTipRes(this, R.string.user_pwd_tip, findViewById(R.id.pwdEt))
                    return@clickWithThrottle
                }
                // On failure, isPhone(true) shows the phone tip itself and nothing else happens.
                if (isPhone(true)) {
                    val app = application
                    // The work runs inside AppInitializer.initApp with a 0 delay; the SMS, WeChat
                    // and QQ paths use the same wrapper.
                    AppInitializer.initApp(app, this, Runnable {
                        EventTracker.trackClick(this, "1DC21_mf8KD91Hye", "密码登录")
                        UserInstance.getInstance().setUserPhone(getTel())
                        // LOGIN_TYPE is written before the login request, so the next launch
                        // restores password mode even if this login fails.
                        SPUtils.getInstance("keep").put("LOGIN_TYPE", modePassword)
                        presenter.loginWithPwd(this, getTel(), pwd)
                    }, 0L)
                }

            } else {
                if (isPhone(true)) {
                    val app = application
                    AppInitializer.initApp(app, this, Runnable {
                        // The keyboard is hidden and the window dimmed to 0.5 before the popup
                        // shows; the dismiss listener set in initPop returns alpha to 1.
                        CommonUtils.hideSoftKeyboard(this, findViewById(R.id.send_sms_code))
                        CommonUtils.setWindowAlpha(this, 0.5f)
                        popView.findViewById<ImageView>(R.id.iv_refresh).callOnClick()
                        popupWindow?.showAtLocation(findViewById<View>(R.id.send_sms_code), Gravity.CENTER, 0, 0)
                    }, 0L)
                }
            }

        }
        findViewById<LinearLayout>(R.id.layout_close).clickWithThrottle {
            onBackPressed()
        }
        findViewById<TextView>(R.id.forgetTv).clickWithThrottle {
            GetSmsActivity.start(this, 2)

        }
        findViewById<TextView>(R.id.other_login_tv).clickWithThrottle {
            // 在验证码登录与密码登录之间切换
            loginMode = (loginMode + 1) % 2
            // updatePwdView clears the password on every toggle, so going from 1 to (1+1)%2 = 0
            // discards a typed password.
            updatePwdView()


        }
        // The click is tracked before the agreement check, so it is recorded even when the login
        // is blocked; the QQ button below behaves the same way.
        findViewById<TextView>(R.id.wechatIv).clickWithThrottle {
            EventTracker.trackClick(this, "1DC21_s9Ko29dhUy", "微信登录")
            if (!findViewById<CheckBox>(R.id.tv_agreement).isChecked) {
                DialogUtils.showMessagePopup(this, "请先同意用户协议与隐私政策", findViewById(R.id.phoneEt), 1.5f)
                return@clickWithThrottle
            }
            val app = application
            AppInitializer.initApp(app, this, Runnable {
                wechatLogin(this)
            }, 0L)
        }
        findViewById<TextView>(R.id.qqIv).clickWithThrottle {
            EventTracker.trackClick(this, "1DC21_ske8K8yu6q", "QQ登录")
            if (!findViewById<CheckBox>(R.id.tv_agreement).isChecked) {
                DialogUtils.showMessagePopup(this, "请先同意用户协议与隐私政策", findViewById(R.id.phoneEt), 1.5f)
                return@clickWithThrottle
            }
            val app = application
            AppInitializer.initApp(app, this, Runnable {
                qqLogin(this)
            }, 0L)
        }


        findViewById<EditTextWithDel>(R.id.phoneEt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Shows the delete icon only while the field has text, keeping the existing left
            // drawable. In SMS mode it also re-evaluates the button: "1000000000" (ten digits)
            // keeps it disabled until an eleventh digit makes "10000000000".
            override fun afterTextChanged(editable: Editable) {
                val rightDrawable = ContextCompat.getDrawable(baseContext, R.drawable.login_delete_text_gray)
                val drawables = findViewById<EditTextWithDel>(R.id.phoneEt).compoundDrawables
                val leftDrawable = drawables[0]

                if (ObjectUtils.isEmpty(editable)) {
                    findViewById<EditTextWithDel>(R.id.phoneEt).setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null)

                } else {
                    findViewById<EditTextWithDel>(R.id.phoneEt).setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, rightDrawable, null)

                }
                if (loginMode != modePassword) {
                    findViewById<TextView>(R.id.send_sms_code).isEnabled = isPhone()
                }

            }
        })
        findViewById<EditTextWithDel>(R.id.phoneEt).setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, keyEvent: KeyEvent?): Boolean {
                // 删除已打码的手机号时整体清空
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    // A number containing **** is wiped entirely by any delete key; returning
                    // false lets the key event continue to the field afterwards.
                    if (findViewById<EditTextWithDel>(R.id.phoneEt).text.toString().contains("****")) {
                        findViewById<EditTextWithDel>(R.id.phoneEt).setText("")
                    }
                }
                return false
            }

        })
        findViewById<EditTextWithDel>(R.id.pwdEt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                val rightDrawable = ContextCompat.getDrawable(baseContext, R.drawable.login_delete_text_gray)
                val drawables = findViewById<EditTextWithDel>(R.id.pwdEt).compoundDrawables
                val leftDrawable = drawables[0]
                if (ObjectUtils.isEmpty(editable)) {
                    findViewById<EditTextWithDel>(R.id.pwdEt).setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null)
                } else {
                    findViewById<EditTextWithDel>(R.id.pwdEt).setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, rightDrawable, null)

                }
                // In password mode the button is re-enabled only once the password has at least 6
                // characters and the phone is valid; shorter input leaves its state unchanged.
                if (loginMode == modePassword) {
                    if (editable.toString().length >= 6) {
                        findViewById<TextView>(R.id.send_sms_code).isEnabled = isPhone()

                    }
                }
            }
        })
    }


    override fun initPresenter(): LoginPresent {
        return LoginPresent()
    }

    /**
     * Valid means 11 digits starting with 1 after getTel's cleanup: "10000000000" passes, while
     * "1000000000" and "20000000000" fail. When show is true, a failure also shows the phone tip
     * on the field.
     */
    private fun isPhone(show: Boolean = false): Boolean {
        val phone = getTel()
        return if (Regex("^1\\d{10}$").matches(phone)) {
            true
        } else {
            if (show) {
                DialogUtils.showEditTextTipRes(this@NewUserLoginActivity, R.string.user_phone_tip, findViewById(R.id.phoneEt))
            }
            false
        }
    }

    /**
     * The mode values 0 and 1 and the third-party types 2 to 4 share the LOGIN_TYPE preference, so
     * they must stay distinct.
     */
    companion object {
        var modePassword = 1
        val modeSMS = 0

        var qqType = 2
        var weiboType = 3
        var wechatType = 4
        /**
         * Starts the screen with no flags or extras; it sets RESULT_OK only after a successful
         * login.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, NewUserLoginActivity::class.java))
        }
    }


    /**
     * Releases the captcha inside the popup; this relies on popView having been inflated in
     * initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        popView.findViewById<MyCaptcha>(R.id.captCha).release()
    }

    /**
     * Leaving through back, which the close button also calls, clears the SingleCall queue keyed
     * by this class's simple name.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        SingleCall.get(NewUserLoginActivity::class.java.simpleName).clear()
    }

    override fun getLayoutId() = R.layout.activity_new_user_login

    /**
     * Opens the code entry screen for sentTel, the number the request was actually made with,
     * together with the time value from the presenter.
     */
    override fun onGetCodeSuccess(time: String) {
        SmsVerfyActivity.launch(this, sentTel, time, 4)

    }

    /**
     * Shows a toast and reports the result with the method from Constants.getLoginTrack(), then
     * hands LoginSuccessCallback to ensureGradeThenNotify, which finishes this screen.
     */
    override fun onLoginSuccess() {

        DialogUtils.showToastRes(activity, R.string.user_login_succeed)
        AnalyticsEvents.trackLoginResult(true, Constants.getLoginTrack().getLoginMethod(), "")
        HttpRequestManager.getInstance().ensureGradeThenNotify(this, LoginSuccessCallback(this))
    }

    private fun updateView() {
    }

    /**
     * Opens the domain dialog through XPopup; touching outside does not close it.
     */
    object ModifyDomainClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            val view = DialogModifyDomain(v.context)
            XPopup.Builder(v.context).dismissOnTouchOutside(false).asCustom(view).show()
        }
    }

    /**
     * Post-login chain, built on the activity that just logged in.
     */
    class LoginSuccessCallback(private val loginActivity: NewUserLoginActivity) : CallBackAction {

        override fun action(`object`: Any?) {

            // Clears any earlier queue under its own name, then queues LoginFinishTask at position
            // 0 followed by the bind and info-complete rules, and executes it.
            SingleCall.get(LoginSuccessCallback::class.java.simpleName).clear()
            //登录后回调流程
            SingleCall.get(LoginSuccessCallback::class.java.simpleName)
                    .addAndReset(0, LoginFinishTask(this), false)
                    .addRuleLast(BindRule(loginActivity.activity))
                    .addRuleLast(InfoCompleteRule(loginActivity.activity))
                    .execute()
            // The activity sets RESULT_OK and finishes right after execute() returns.
            loginActivity.setResult(Activity.RESULT_OK)
            loginActivity.finishPost()

        }

        /**
         * Last step of the chain. It opens the main screen only if the login screen is the task's
         * root, with nothing behind it to return to. It then runs the secondary action, clears
         * this chain's queue and runs every queued SingleCall.
         */
        internal class LoginFinishTask(private val callback: LoginSuccessCallback) : ValidCallback {

            override fun call() {
                if (callback.loginActivity.isTaskRoot) {
                    ActivityNavigator.openMain(callback.loginActivity.activity)
                }
                ActivityNavigator.runSecondaryAction(callback.loginActivity.activity)
                // callback.javaClass.simpleName is LoginSuccessCallback's name, so this clears the
                // same queue the chain was built under.
                SingleCall.get(callback.javaClass.simpleName).clear()
                SingleCall.executeAll()

            }
        }
    }


    /**
     * Presenter errors get no handling on this screen.
     */
    override fun onError(message: String?) {

    }


    /**
     * OK action of the install prompt: opens the store page for the WeChat package and returns
     * false to ConfirmAction's caller.
     */
    class OpenWechatAction(private val activity: RxAppCompatActivity) : ConfirmAction() {

        override fun action(): Boolean {
            CommonUtils.openMarketDetail(activity, "com.tencent.mm")
            return false
        }

    }


    /**
     * Cancel action of the WeChat prompt; it does nothing and returns false.
     */
    class WechatCancelAction : ConfirmAction() {

        override fun action(): Boolean {
            return false
        }
    }

    /**
     * OK action of the QQ install prompt: opens the store page for the QQ package.
     */
    class OpenQqAction(private val activity: RxAppCompatActivity) : ConfirmAction() {

        override fun action(): Boolean {
            CommonUtils.openMarketDetail(activity, "com.tencent.mobileqq")
            return false
        }

    }

    class QqCancelAction : ConfirmAction() {

        override fun action(): Boolean {
            return false
        }

    }

    /**
     * Stores the switch state through SslConfig, then shows an exit dialog stating that the app
     * restarts so the SSL setting takes effect; SslRestartCallback itself does nothing.
     */
    object SslCheckListener : CompoundButton.OnCheckedChangeListener {

        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            SslConfig.setSslCheckEnabled(isChecked)
            DialogHelper.showExitDialog(buttonView.context, "将自动重启app使得ssl校验设置生效", SslRestartCallback)
        }

    }

    object SslRestartCallback : CallBackAction {

        override fun action(`object`: Any?) {
        }

    }

    /**
     * Password errors get no extra handling here.
     */
    override fun onShowPwdErr(error: String) {

    }

    override fun toString(): String {
        return "toString:Activity NewUserLoginActivity"
    }

}
