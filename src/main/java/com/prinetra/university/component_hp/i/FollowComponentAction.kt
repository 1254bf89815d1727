/*
 * Stateless singleton action that routes by raw component and action name strings instead of a
 * typed parameter.
 */
package com.prinetra.university.component_hp.i

import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback

/**
 * Being an object, it takes no Context and sends no tracking event.
 */
internal object FollowComponentAction : ValidCallback {
    override fun call() {
        ComponentRouter.navigate(
            ComponentParameter(
                "COMPONENT_HP",
                "COMPONENT_HP_ACTION_GZGZ"
            )
        )
    }
}
