/*
 * Singleton action that opens the live course component with an escaped second argument and
 * SubjectGuideCallback.
 */
package com.prinetra.university.component_hp.i

import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback

internal object SubjectGuideAction : ValidCallback {
    override fun call() {
        // It has no Context, so it sends no tracking event.
        ComponentRouter.navigateWithCallback(ComponentParameter.LiveCourseParameter("\u9996\u9875", "\u9009\u79d1\u6307\u5bfc"), SubjectGuideCallback)
    }
}
