/*
 * The confirm action for the delete-entry dialog: it removes the item at the holder's adapter
 * position, which is read at click time.
 */
package com.prinetra.university.component_form.ui.adapter

internal class MajorGroupAndUnivFormEditAdapterHandleViewByType92(private val parent: MajorGroupAndUnivFormEditAdapterHandleViewByType9) : () -> Unit {
    override fun invoke() {
        deleteGroup()
    }

    fun deleteGroup() {
        parent.adapter.remove(parent.holder.adapterPosition)
    }
}
