/*
 * Logs a home-page tracking event and then opens the major list component through ComponentRouter.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class MajorListAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(
            context,
            "1DC21_KnM7FgJRXc",
            "\u9996\u9875--\u4e13\u4e1a\u5927\u5168\u6309\u94ae"
        )
        // The escaped source label is wrapped in a MajorListParameter, and MajorListCallback is
        // handed to the router alongside it.
        ComponentRouter.navigateWithCallback(ComponentParameter.MajorListParameter("\u9996\u9875"), MajorListCallback)
    }
}
