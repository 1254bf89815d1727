/*
 * The stateless cancel action for the delete-entry dialog. Invoking it does nothing.
 */
package com.prinetra.university.component_form.ui.adapter

internal object MajorGroupAndUnivFormEditAdapterHandleViewByType91 : () -> Unit {
    override fun invoke() {
        doNothing()
    }

    fun doNothing() {}
}
