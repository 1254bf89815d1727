package com.prinetra.university.component_hp.i

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.prinetra.university.common_work.util.component.ComponentPageRouter
import com.prinetra.university.common_work.valid.ValidCallback

/**
 * A home module that handleModuleClick does not list: a served menu with a web page (the H5 menus,
 * e.g. CPES测评, 数据下载, 试题库) opens it through handleMenuClick, with the menu's own rules; any
 * other type opens nothing, and the type is logged.
 */
internal class DefaultModuleAction(private val type: String) : ValidCallback {
    override fun call() {
        val menu = ComponentPageRouter.getHomeIcon(type)
        val activity = ActivityUtils.getTopActivity()
        if (menu == null || TextUtils.isEmpty(menu.h5_url) || activity == null) {
            LogUtils.w("首页--未知模块", type)
            return
        }
        // After the module's own call has finished: it clears the shared SingleCall once its
        // action ran, which would drop a menu rule still waiting (the province of CPES).
        Handler(Looper.getMainLooper()).post { HomeIconHelper.handleMenuClick(menu, activity) }
    }
}
