/*
 * Logs a tracking event and then opens the online Q&A page through ComponentPageRouter.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentPageRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class OnlineQaAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(
            context,
            "1DC21_D7QlXuEp1a",
            "\u9996\u9875--VIP\u4e13\u533a\u593a\u9b41\u5361--\u5728\u7ebf\u95ee\u7b54"
        )
        // When isInside is set, HomeIconHelper queues LoginRule and OperateRule "007" before this
        // action runs, or only LoginRule if MjMsg.isZj().
        ComponentPageRouter.goOnlineQa(context, "\u9996\u9875")
    }
}
