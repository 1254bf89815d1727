package com.prinetra.university.component_hp.i

import com.blankj.utilcode.util.LogUtils
import com.prinetra.university.common_work.valid.ValidCallback

/**
 * A home module whose type this version does not know: it opens nothing, and the type is logged.
 */
internal class DefaultModuleAction(private val type: String) : ValidCallback {
    override fun call() {
        LogUtils.w("首页--未知模块", type)
    }
}
