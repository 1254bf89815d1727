/*
 * Singleton callback that starts the VIP activation component, passing
 * ComponentActionHolder.instance as the action handler.
 */
package com.prinetra.university.component_mine.ui.present

import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback

object ValidCallAction : ValidCallback {
    override fun call() {
        ComponentParameter.VipActivateParameter().let {
            ComponentRouter.startWithAction(it, ComponentActionHolder.instance)
        }

    }
}
