/*
 * Logs a tracking event and then opens the mock fill page through ComponentPageRouter.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentPageRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class MockFillAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(
            context,
            "1DC21_2HY2el6fV1",
            "\u9996\u9875--VIP\u4e13\u533a\u593a\u9b41\u5361--\u6a21\u62df\u586b\u62a5"
        )
        // HomeIconHelper queues this action with a LoginRule only when the icon's isInstead flag
        // is set.
        ComponentPageRouter.goMockFill(context, "\u9996\u9875")
    }
}
