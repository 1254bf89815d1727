/*
 * The stateless cancel action for the delete-major dialog. Invoking it does nothing.
 */
package com.prinetra.university.component_form.ui.adapter

internal object CommenKqFormAdapterFormMajorAdapterHandleViewByType61 : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {}
}
