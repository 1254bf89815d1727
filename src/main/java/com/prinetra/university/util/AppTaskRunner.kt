package com.prinetra.university.util

import com.blankj.utilcode.util.LogUtils

/**
 * The app task that ApiRequests.runAppTask hands on to. The app has no task of its own to run
 * here, so it only notes the request.
 */
object AppTaskRunner {
    fun run() {
        LogUtils.d("AppTaskRunner", "app task requested")
    }
}
