/*
 * Logs a tracking event with a fixed event id and an escaped label, then opens the
 * admission-probability page through ComponentPageRouter.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentPageRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class AdmissionProbAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(
            context,
            "1DC21_m6W5gnk4yP",
            "\u9996\u9875--VIP\u4e13\u533a\u5347\u5b66\u5361--\u5f55\u53d6\u6982\u7387"
        )
        // The escaped source string passed here is the same one most home-page actions in this
        // package pass.
        ComponentPageRouter.goAdmissionProbability(context, "\u9996\u9875")
    }
}
