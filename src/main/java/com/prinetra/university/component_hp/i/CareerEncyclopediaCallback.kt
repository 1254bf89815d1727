package com.prinetra.university.component_hp.i

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponentCallback
import com.blankj.utilcode.util.LogUtils

/**
 * The reply to the home icon 职业百科: when nothing opened (no component handles the page, or it
 * answered with an error) the home tab stays as it is and the reply is logged.
 */
internal object CareerEncyclopediaCallback : IComponentCallback {
    override fun onResult(cc: CC?, result: CCResult?) {
        if (result?.isSuccess != true) {
            LogUtils.w("首页--职业百科", result)
        }
    }
}
