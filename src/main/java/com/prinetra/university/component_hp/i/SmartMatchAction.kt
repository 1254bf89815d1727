/*
 * Logs a tracking event and then opens the smart match page through ComponentPageRouter.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentPageRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class SmartMatchAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(
            context,
            "1DC21_TQWrAYrkBM",
            "\u9996\u9875--VIP\u4e13\u533a\u5347\u5b66\u5361--\u667a\u80fd\u5339\u914d\u5927\u5b66"
        )
        // This action is queued with a LoginRule only when isInstead is set.
        ComponentPageRouter.goSmartMatch(context, "\u9996\u9875")
    }
}
