/*
 * Runs once push SDK setup hands it back, logs that, and posts the wrapped runnable after
 * delayMillis when it is not null.
 */
package com.prinetra.university.util

import com.blankj.utilcode.util.LogUtils

/**
 *Description 第三方SDK初始化完成回调
 */
internal class SdkInitRunnable(private val runnable: Runnable?, private val delayMillis: Long) : Runnable{
    override fun run() {
        LogUtils.d(">>>>SDK已初始化>>>>")
        AppInitializer.runDelayed(runnable, delayMillis)
    }
}
