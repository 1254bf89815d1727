/*
 * Logs a tracking event and then opens the tab component through ComponentRouter.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class UniversityListAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(
            context,
            "1DC21_s6GtHwJ19s",
            "\u9996\u9875--\u9662\u6821\u5927\u5168\u6309\u94ae"
        )
        // TabParameter takes false plus the shared escaped source label; this action is queued
        // with a LoginRule only when isInstead is set.
        ComponentRouter.navigate(ComponentParameter.TabParameter(false, "\u9996\u9875"))
    }
}
