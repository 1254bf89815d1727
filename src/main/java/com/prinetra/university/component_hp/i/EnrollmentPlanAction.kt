/*
 * Logs a tracking event and then navigates to the enrollment plan component with an
 * EnrollPlanParameter.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class EnrollmentPlanAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(
            context,
            "1DC21_syzsjh0000",
            "\u9996\u9875--\u62db\u751f\u8ba1\u5212"
        )
        // MajorSearchAction builds the same parameter type with the same label, but its second
        // flag is true; here both flags are false.
        ComponentRouter.navigate(
            ComponentParameter.EnrollPlanParameter(
                false,
                false,
                "\u9996\u9875"
            )
        )
    }
}
