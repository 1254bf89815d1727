/*
 * Logs a home-page tracking event and then opens the province control line component.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class ProvinceControlLineAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(
            context,
            "1DC21_sPh5CdU4zw",
            "\u9996\u9875--\u7701\u63a7\u7ebf\u6309\u94ae"
        )
        // When isInside is set, HomeIconHelper queues LoginRule and then KqRule for this action,
        // so the context must resolve to a FragmentActivity.
        ComponentRouter.navigate(ComponentParameter.ControlLineParameter("\u9996\u9875"))
    }
}
