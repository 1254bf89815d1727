/*
 * Logs a tracking event and then opens the score raise page through ComponentPageRouter.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentPageRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class ScoreRaiseAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(context, "1DC21_1tK52IDceR", "\u9996\u9875--\u9ad8\u8003\u63d0\u5206\u6309\u94ae")
        // Unlike the other pages here, no source label is passed.
        ComponentPageRouter.goScoreRaise(context)
    }
}
