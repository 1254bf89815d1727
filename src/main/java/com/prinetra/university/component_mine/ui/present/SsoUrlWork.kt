/*
 * Opens a web page whose address carries an SSO token. The token request is registered on the
 * shared SingleCall, a LoginRule is appended, and execute starts the chain.
 */
package com.prinetra.university.component_mine.ui.present

import android.content.Context
import androidx.fragment.app.Fragment
import com.prinetra.university.common_work.bean.FreeServiceItem
import com.prinetra.university.common_work.constant.ApiUrls
import com.prinetra.university.common_work.interfaces.CallBackAction
import com.prinetra.university.common_work.util.IntentUtil
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.error.LoginRule
import com.prinetra.university.common_work.web.WebLauncher

class SsoUrlWork(private val context: Context) : FreeServiceItem.Work {

    override fun work(fragment: Fragment?) {
        SingleCall.getDefault().addFirst {
            // The page opens only inside the callback, once fetchSsoToken hands back a value; its
            // toString result is passed to ApiUrls.appendToken to form the address.
            IntentUtil.fetchSsoToken(context, CallBackAction { s -> WebLauncher.openUrl(context, ApiUrls.appendToken(s.toString())) })
        }.addRuleLast(LoginRule(context)).execute()
    }

}
