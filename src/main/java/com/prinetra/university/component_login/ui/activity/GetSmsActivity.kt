/*
 * Runs the phone-number step of an SMS login or verification flow, where an SMS code is requested
 * only after the user passes a captcha shown in a popup. start() packs a type into the
 * "bundle_data" extra, and initData reads it into currentType and builds the popup. The send
 * button checks the number, dims the window and shows the popup. Captcha success calls sendVerify,
 * which records sentTel and asks the presenter for a code. onGetCodeSuccess then opens
 * SmsVerfyActivity with that number, the returned time and currentType.
 */
package com.prinetra.university.component_login.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ObjectUtils
import com.prinetra.university.common_work.base.BaseMvpActivity
import com.prinetra.university.component_login.R
import com.prinetra.university.component_login.mvp.view.GetCodeView
import com.prinetra.university.component_login.ui.present.GetSmsPresent
import com.prinetra.university.util.CommonUtils
import com.prinetra.university.util.DialogUtils
import com.prinetra.university.util.clickWithThrottle
import com.prinetra.university.view.EditTextWithDel
import com.prinetra.university.view.captcha.MyCaptcha

class GetSmsActivity : BaseMvpActivity<GetCodeView, GetSmsPresent>(), GetCodeView {
    override fun isBinding(): Boolean {
        return false
    }

    private lateinit var popWindows: View
    private var popupWindow: PopupWindow? = null
    /**
     * Overwritten in initData by the "type" extra, and Bundle.getInt gives 0 when the bundle lacks
     * that key.
     */
    private var currentType = 2
    // Number the last code request was sent for.
    private var sentTel: String? = null
    /**
     * Builds the captcha popup once; popWindows is lateinit, so this must have run before any send
     * click or captcha callback touches it.
     */
    private fun initPop() {
        popWindows = LayoutInflater.from(this).inflate(R.layout.popup_verify, null)
        // The final true makes the popup focusable, so it takes input while shown.
        popupWindow = PopupWindow(popWindows, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow?.isTouchable = true
        popupWindow?.isOutsideTouchable = true
        // A background drawable is set so that outside touches can dismiss the popup.
        popupWindow?.setBackgroundDrawable(ColorDrawable())
        popupWindow?.setOnDismissListener {
            // Restores full opacity, undoing the 0.5 alpha applied when the popup was shown,
            // however it was dismissed.
            CommonUtils.setWindowAlpha(this@GetSmsActivity, 1f)
        }
        popWindows.findViewById<View>(R.id.iv_refresh).clickWithThrottle {
            popWindows.findViewById<MyCaptcha>(R.id.captCha).refresh()
        }
        popWindows.findViewById<View>(R.id.iv_close).clickWithThrottle {
            if (popupWindow!!.isShowing) {
                popupWindow?.dismiss()
            }
        }
        popWindows.findViewById<MyCaptcha>(R.id.captCha).setCaptchaListener(object : MyCaptcha.CaptchaListener {
            override fun onVerifyFailed(errorCode: Int, times: Int, msg: String): String {
                ToastUtils.showLong("验证失败")
                // Each of the three captcha outcomes closes the popup; only success goes on to
                // request a code.
                if (popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }
                return "验证错误"
            }

            override fun onRetryLimit(errorCode: Int): String {
                if (popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }
                Toast.makeText(this@GetSmsActivity, "验证超过次数, 自动刷新图片", Toast.LENGTH_SHORT).show()
                return "错误次数达到上限"
            }

            override fun onVerifySuccess(time: Long, code: String): String {
                if (popupWindow!!.isShowing) {
                    popupWindow?.dismiss()
                }
                // Passes the phone field's current text, not the tel getter, so no tip is shown
                // here.
                sendVerify(findViewById<EditTextWithDel>(R.id.phoneEt).text.toString(), code)
                return "验证通过"
            }
        })
    }

    // Trimmed phone number, or null after showing a tip when it is not a valid number.
    private val tel: String?
        get() {
            val tel = findViewById<EditTextWithDel>(R.id.phoneEt).text.toString()
            // Accepts a 1 followed by exactly ten digits, 11 characters in all: "12345678901"
            // matches, while "1234567890" (10 characters) or "22345678901" goes to the tip branch.
            return if (tel.matches("^1\\d{10}$".toRegex())) {
                tel.trim()
            } else {
                // Reading tel has a side effect, since every invalid read shows the tip on the
                // phone field.
                DialogUtils.showEditTextTipRes(this, R.string.user_phone_tip, findViewById(R.id.phoneEt))
                null
            }
        }
    /**
     * Same pattern as tel but with no tip, so it can be checked on every keystroke.
     */
    private val isPhone: Boolean
        get() = findViewById<EditTextWithDel>(R.id.phoneEt).text.toString().matches("^1\\d{10}$".toRegex())

    private fun sendVerify(tel: String, code: String) {
        // Stored before the request so that onGetCodeSuccess can forward the number the code was
        // sent to.
        sentTel = tel
        presenter.handle_sms_code(activity, tel, code,currentType)
    }

    override fun initPresenter(): GetSmsPresent {
        return GetSmsPresent()
    }

    override fun initViews(savedInstanceState: Bundle?) {}
    override fun getLayoutId(): Int {
        return R.layout.login_activity_get_sms
    }

    override fun initData() {
        currentType = intent.getBundleExtra("bundle_data").getInt("type")
        // The type is read before the popup is built, so a later captcha success sends the
        // intended type.
        initPop()
    }

    override fun initListener() {
        findViewById<LinearLayout>(R.id.layout_close).clickWithThrottle {
            finishPost()
        }
        findViewById<TextView>(R.id.send_sms_code).clickWithThrottle {
            // The tel getter runs once per click; on an invalid number it shows the tip and the
            // popup stays hidden.
            if (!tel.isNullOrEmpty()) {
                CommonUtils.hideSoftKeyboard(this@GetSmsActivity, findViewById<TextView>(R.id.send_sms_code))
                CommonUtils.setWindowAlpha(this@GetSmsActivity, 0.5f)
                // Triggers the refresh handler so that each opening shows a new captcha image.
                popWindows.findViewById<View>(R.id.iv_refresh).callOnClick()
                popupWindow?.showAtLocation(findViewById<TextView>(R.id.send_sms_code), Gravity.CENTER, 0, 0)
            }
        }
        findViewById<EditTextWithDel>(R.id.phoneEt).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Shows the delete icon on the right only while the field has text, and keeps
                // whatever left drawable is already set.
                val right = ContextCompat.getDrawable(baseContext, R.drawable.delete_text)
                val drawableLeft = findViewById<EditTextWithDel>(R.id.phoneEt).compoundDrawables[0]
                if (ObjectUtils.isEmpty(s)) {
                    findViewById<EditTextWithDel>(R.id.phoneEt).setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null)
                } else {
                    findViewById<EditTextWithDel>(R.id.phoneEt).setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, right, null)
                }
                // The send button is enabled only while the full text matches the phone pattern.
                findViewById<TextView>(R.id.send_sms_code).isEnabled = isPhone
            }
        })
    }

    public override fun onError(message: String?) {}
    override fun onGetCodeSuccess(time: String) {
        // If no request has recorded a number, the success is ignored and nothing is launched.
        val sent = sentTel ?: return
        SmsVerfyActivity.launch(this, sent, time, currentType)
    }

    companion object {
        /**
         * Wraps type in a bundle under "bundle_data", which is the shape initData expects.
         */
        fun start(from: Context, type: Int) {
            val bundle = Bundle()
            bundle.putInt("type", type)
            val intent = Intent()
            intent.putExtra("bundle_data", bundle)
            intent.setClass(from, GetSmsActivity::class.java)
            from.startActivity(intent)
        }
    }
}
