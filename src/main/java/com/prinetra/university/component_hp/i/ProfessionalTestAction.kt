/*
 * Logs a tracking event and then opens the career test component.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class ProfessionalTestAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(
            context,
            "1DC21_cGPtReZ7xD",
            "\u9996\u9875--VIP\u4e13\u533a\u593a\u9b41\u5361--\u804c\u4e1a\u6d4b\u8bc4"
        )
        // Plain navigate with no callback; when isInside is set, HomeIconHelper queues LoginRule
        // and then OperateRule "006" for this action.
        ComponentRouter.navigate(ComponentParameter.CareerTestParameter("\u9996\u9875"))
    }
}
