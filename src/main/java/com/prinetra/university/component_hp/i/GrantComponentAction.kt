/*
 * Singleton action that opens a component by name only.
 */
package com.prinetra.university.component_hp.i

import com.prinetra.university.common_work.util.component.ComponentParameter
import com.prinetra.university.common_work.util.component.ComponentRouter
import com.prinetra.university.common_work.valid.ValidCallback

internal object GrantComponentAction : ValidCallback {
    override fun call() {
        // The action argument is null, so only the component name selects the target.
        ComponentRouter.navigate(ComponentParameter("COMPONENT_GRANT", null))
    }
}
