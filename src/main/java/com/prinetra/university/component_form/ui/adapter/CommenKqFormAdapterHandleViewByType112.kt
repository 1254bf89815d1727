/*
 * The confirm action for the delete-university dialog: it removes the adapter item at the holder's
 * position.
 */
package com.prinetra.university.component_form.ui.adapter

internal class CommenKqFormAdapterHandleViewByType112(private val parent: CommenKqFormAdapterHandleViewByType11) : () -> Unit {
    override fun invoke() {
        deleteUniv()
    }

    fun deleteUniv() {
        parent.adapter.remove(parent.holder.adapterPosition)
    }
}
