/*
 * Logs a tracking event and then opens the live course component, passing LiveLessonCallback to
 * the router.
 */
package com.prinetra.university.component_hp.i

import android.content.Context
import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback
import com.prinetra.university.util.EventTracker

internal class LiveLessonAction(private val context: Context) : ValidCallback {
    override fun call() {
        EventTracker.onEvent(context, "1DC21_juUUOsxvYU", "\u5728\u7ebf\u8bfe\u5802")
        // SubjectGuideAction reuses LiveCourseParameter with a non-empty second argument and its
        // own callback; here the second argument is empty.
        ComponentRouter.navigateWithCallback(ComponentParameter.LiveCourseParameter("\u9996\u9875", ""), LiveLessonCallback)
    }
}
