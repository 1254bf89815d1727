/*
 * Records a tracking event and starts the feedback component through ComponentRouter. The action
 * is given to the shared SingleCall instance with addFirst, and a LoginRule for the same context
 * is appended before execute starts the chain.
 */
package com.prinetra.university.component_mine.ui.present

import android.content.Context
import androidx.fragment.app.Fragment
import com.prinetra.university.common_work.bean.FreeServiceItem
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.SingleCall
import com.prinetra.university.common_work.valid.error.LoginRule
import com.prinetra.university.util.EventTracker

class FeedbackWork(private val context: Context) : FreeServiceItem.Work {

    override fun work(fragment: Fragment?) {
        SingleCall.getDefault().addFirst {
            EventTracker.onEvent(context, "1DC21_0GnRUReZrE", "我的--设置--意见反馈")
            // The Simple parameter is built from an empty string and true; its meaning lies inside
            // ComponentParameter.
            ComponentRouter.start(ComponentParameter.Simple("", true))
        }.addRuleLast(LoginRule(context)).execute()
    }

}
