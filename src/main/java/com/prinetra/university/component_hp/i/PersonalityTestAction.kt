/*
 * Logs a home-page tracking event and then routes to the personality test component.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class PersonalityTestAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(
            context,
            "1DC21_zviaS1SxjC",
            "\u9996\u9875--\u6027\u683c\u6d4b\u8bd5\u6309\u94ae"
        )
        // The personality test entry is routed through a FunctionParameter carrying the escaped
        // source label, and PersonalityTestCallback is handed to the router alongside it.
        ComponentRouter.navigateWithCallback(
            ComponentParameter.FunctionParameter("\u9996\u9875"),
            PersonalityTestCallback
        )
    }
}
