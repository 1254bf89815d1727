/*
 * Logs a home-page tracking event and then routes to the career encyclopedia component, with the
 * escaped source label wrapped in a CareerParameter.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class CareerEncyclopediaAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(
            context,
            "1DC21_uNTlg9R16C",
            "\u9996\u9875--\u804c\u4e1a\u767e\u79d1\u6309\u94ae"
        )
        // navigateWithCallback hands CareerEncyclopediaCallback to the router together with the
        // parameter; what the callback receives is defined by ComponentRouter.
        ComponentRouter.navigateWithCallback(
            ComponentParameter.CareerParameter("\u9996\u9875"),
            CareerEncyclopediaCallback
        )
    }
}
