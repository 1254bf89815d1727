/*
 * Logs a tracking event and then reuses the enrollment plan component for the major search entry.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class MajorSearchAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(
            context, "1DC21_syczyx0000", "\u9996\u9875--\u67e5\u4e13\u4e1a\u7ebf"
        )
        // Compared with EnrollmentPlanAction, the only difference in the parameter is the second
        // flag, which is true here, so both entries open the same component type.
        ComponentRouter.navigate(
            ComponentParameter.EnrollPlanParameter(
                false,
                true,
                "\u9996\u9875"
            )
        )
    }
}
