/*
 * Records a tracking event and routes to the coupon action of the integral component. The routing
 * lambda goes to the shared SingleCall with addFirst, and a LoginRule is appended with addRuleLast
 * before execute runs it.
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

class IntegralCouponWork(private val context: Context) : FreeServiceItem.Work {

    override fun work(fragment: Fragment?) {
        SingleCall.getDefault().addFirst {
            EventTracker.onEvent(context, "1DC21_fP1Ng1o7sM", "我的--优惠券")
            // apply sets the flag on the parameter's bundle first, and also then passes that same
            // configured object to ComponentRouter, so the flag travels with the request.
            ComponentParameter("COMPONENT_INTEGRAL", "COMPONENT_INTEGRAL_ACTION_COUPON").apply {
                bundle.putBoolean("is_gk", true)
            }.also { ComponentRouter.start(it) }
        }.addRuleLast(LoginRule(context)).execute()
    }
}
