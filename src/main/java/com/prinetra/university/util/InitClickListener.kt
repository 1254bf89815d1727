/*
 * Connects the privacy prompt's click callback to SDK startup: onClick records consent and
 * initializes the SDKs with the stored runnable and delay.
 */
package com.prinetra.university.util

import android.app.Application
import android.content.Context
import com.lyb.besttimer.pluginwidget.view.recyclerview.adapter.ItemClickListener

/**
 *Description 点击后初始化第三方SDK
 */
internal class InitClickListener<T>(private val application: Application, private val context: Context, private val runnable: Runnable?, private val delayMillis: Long) : ItemClickListener<Void>{
    /**
     * The click argument is ignored.
     */
    override fun onClick(t: Void?) {
        AppInitializer.acceptPrivacyAndInit(application, context, runnable, delayMillis)
    }
}
