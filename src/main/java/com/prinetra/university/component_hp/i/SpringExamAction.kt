/*
 * Logs a tracking event and then opens a component addressed by raw name and action strings, like
 * FollowComponentAction.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class SpringExamAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(context, "1DC21_syiconcjgk", "\u9996\u9875icon-\u6625\u5b63\u9ad8\u8003")
        // When isInside is set, HomeIconHelper queues LoginRule, KqRule and GuangdongRule for this
        // action, in that order.
        ComponentRouter.navigate(
            ComponentParameter(
                "COMPONENT_SPRING",
                "COMPONENT_SPRING_ACTION_HOME"
            )
        )
    }
}
