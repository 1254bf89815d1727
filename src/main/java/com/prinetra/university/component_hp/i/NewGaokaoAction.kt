/*
 * Logs a home-page tracking event and then opens the new gaokao component.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class NewGaokaoAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(context, "1DC21_Cjb0h5cnLw", "\u9996\u9875--\u65b0\u9ad8\u8003\u6309\u94ae")
        // The escaped source label goes in a NewGaokaoParameter, and NewGaokaoCallback is handed
        // to the router alongside it.
        ComponentRouter.navigateWithCallback(ComponentParameter.NewGaokaoParameter("\u9996\u9875"), NewGaokaoCallback)
    }
}
