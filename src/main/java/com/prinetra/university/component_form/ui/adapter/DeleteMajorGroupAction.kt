/*
 * Removes the major group at the holder's adapter position, which is read at invoke time.
 */
package com.prinetra.university.component_form.ui.adapter

internal class DeleteMajorGroupAction(private val action: ShowDeleteMajorGroupDialogAction) : () -> Unit {

    override fun invoke() {
        action.adapter.removeMajorGroup(action.holder.adapterPosition)
    }
}
