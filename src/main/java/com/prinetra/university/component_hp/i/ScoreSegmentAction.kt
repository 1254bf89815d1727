/*
 * Logs a tracking event and then opens the score segment component.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class ScoreSegmentAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(context, "1DC21_syyfyd0000", "\u9996\u9875--\u4e00\u5206\u4e00\u6bb5")
        // navigateWithContext also passes the context to the router; HomeIconHelper may queue
        // LoginRule, KqRule and ScoreJudgeRule for this action.
        ComponentRouter.navigateWithContext(context, ComponentParameter.ScoreSegmentParameter("\u9996\u9875"))
    }
}
