/*
 * A stateless callback that does nothing, passed as the major group dialog's cancel action.
 */
package com.prinetra.university.component_form.ui.adapter

internal object NoOpMajorGroupAction : () -> Unit {

    override fun invoke() {

    }
}
