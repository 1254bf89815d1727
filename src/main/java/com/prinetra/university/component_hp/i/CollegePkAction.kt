/*
 * Logs a tracking event and then opens the college comparison component through ComponentRouter.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class CollegePkAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(context, "1DC21_syyxpk0000", "\u9996\u9875--\u9662\u6821PK")
        // The UnivPkParameter gets null as its only argument, and this is the only action here
        // that passes no source label.
        ComponentRouter.navigate(ComponentParameter.UnivPkParameter(null))
    }
}
