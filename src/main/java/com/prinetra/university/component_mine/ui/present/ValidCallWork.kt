/*
 * Runs the shared ValidCallAction through the default SingleCall with a LoginRule appended, so VIP
 * activation starts from a single entry point.
 */
package com.prinetra.university.component_mine.ui.present

import android.content.Context
import androidx.fragment.app.Fragment
import com.prinetra.university.common_work.bean.FreeServiceItem
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.error.LoginRule

class ValidCallWork(private val context: Context) : FreeServiceItem.Work {

    override fun work(fragment: Fragment?) {
        // The same ValidCallAction object is reused on every call; only the LoginRule is built
        // fresh from this context.
        SingleCall.getDefault().addFirst(ValidCallAction).addRuleLast(LoginRule(context)).execute()
    }
}
