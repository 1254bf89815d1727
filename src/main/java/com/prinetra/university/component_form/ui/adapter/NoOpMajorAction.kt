/*
 * A stateless callback that does nothing, used as the major dialog's cancel action.
 */
package com.prinetra.university.component_form.ui.adapter

internal object NoOpMajorAction : () -> Unit {

    override fun invoke() {

    }
}
