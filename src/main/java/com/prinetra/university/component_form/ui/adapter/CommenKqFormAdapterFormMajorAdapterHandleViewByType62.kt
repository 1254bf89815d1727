/*
 * The confirm action for the delete-major dialog: it asks the owning dialog's adapter to remove
 * the major row.
 */
package com.prinetra.university.component_form.ui.adapter

internal class CommenKqFormAdapterFormMajorAdapterHandleViewByType62(private val parent: CommenKqFormAdapterFormMajorAdapterHandleViewByType6) : () -> Unit {
    override fun invoke() {
        deleteMajor()
    }

    fun deleteMajor() {
        // The row position is read when the button is clicked, not when the dialog was built.
        parent.adapter.removeMajor(parent.holder.adapterPosition, parent.adapter.getParentPosition(), parent.adapter.getParentItem())
    }
}
