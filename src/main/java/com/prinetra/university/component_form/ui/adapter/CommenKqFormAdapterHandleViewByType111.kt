/*
 * The stateless cancel action for the delete-university dialog. Invoking it has no effect.
 */
package com.prinetra.university.component_form.ui.adapter

internal object CommenKqFormAdapterHandleViewByType111 : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {}
}
